/*
 * Finishes TimelineLikeListAct when the close view is clicked, without setting a result for the
 * caller.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class TimelineLikeListCloseListener implements View.OnClickListener {
    final TimelineLikeListAct activity;

    TimelineLikeListCloseListener(TimelineLikeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
