/*
 * Passes the checked categories to ChaosBookAct and closes the selection screen.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ClassificationEntity;

import java.util.ArrayList;

class RecommendationSubmitListener implements View.OnClickListener {

    final RecommendationListAct activity;

    RecommendationSubmitListener(RecommendationListAct activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<ClassificationEntity> selectedClassifications = new ArrayList<ClassificationEntity>();
        for(ClassificationEntity entity : activity.classifications){
            // Only entities whose select flag is set are passed on.
            if(entity.select){
                selectedClassifications.add(entity);
            }
        }

        Intent intent = new Intent(activity.getApplicationContext(), ChaosBookAct.class);
        // Passed as an ArrayList under the key ChaosBookAct reads; an empty list there means no
        // fragment is shown.
        intent.putExtra(ChaosBookAct.CHAOS_BOOK_INTENT, selectedClassifications);
        activity.startActivity(intent);
        // Finishing means that Back from the book screen does not return to this selection screen.
        activity.finish();
    }
}
