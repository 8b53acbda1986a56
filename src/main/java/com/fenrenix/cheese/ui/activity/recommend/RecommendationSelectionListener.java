/*
 * Keeps the selection screen's list in step with the adapter's reported selection.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import com.fenrenix.cheese.entity.ClassificationEntity;
import com.fenrenix.cheese.ui.adapter.category.ClassificationAdapter;

import java.util.List;

class RecommendationSelectionListener implements ClassificationAdapter.ClassificationCallback {

    final RecommendationListAct activity;

    RecommendationSelectionListener(RecommendationListAct activity){
        this.activity = activity;
    }

    @Override
    public void onSelected(List<ClassificationEntity> entities) {
        // Clear and addAll change the existing list rather than assigning a new one, so other
        // references to it see the change.
        activity.classifications.clear();
        activity.classifications.addAll(entities);
    }
}
