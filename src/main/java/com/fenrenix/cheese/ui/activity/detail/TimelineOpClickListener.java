/*
 * Sends every tap on its view to the timeline editor's discardAndFinish.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class TimelineOpClickListener implements View.OnClickListener {
    final TimelineEditAct activity;
    TimelineOpClickListener(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.discardAndFinish();
    }
}
