package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class TimelineDetailBackListener implements View.OnClickListener {
    final TimelineDetailAct activity;

    TimelineDetailBackListener(TimelineDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through finish(), so a reset event still fires for a positive tp.
        activity.finish();
    }
}
