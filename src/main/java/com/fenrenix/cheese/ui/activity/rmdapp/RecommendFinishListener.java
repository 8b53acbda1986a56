/*
 * Click listener that closes the recommended-app screen; it is set as that screen's back button.
 */
package com.fenrenix.cheese.ui.activity.rmdapp;

import android.view.View;

class RecommendFinishListener implements View.OnClickListener {
    final RecommendAppAct activity;

    RecommendFinishListener(RecommendAppAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
