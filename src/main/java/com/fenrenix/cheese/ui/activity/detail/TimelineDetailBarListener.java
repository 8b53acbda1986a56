package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class TimelineDetailBarListener implements View.OnClickListener {
    final TimelineDetailAct activity;

    TimelineDetailBarListener(TimelineDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The like button toggles: a praised timeline is unliked, any other is liked.
        if (activity.timeline.isHasPraise()) {
            activity.unlike();
        } else {
            activity.like();
        }
    }
}
