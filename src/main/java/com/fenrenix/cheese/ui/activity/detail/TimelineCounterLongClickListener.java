package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.util.DebugToast;

/**
 * Long-pressing the counter cycles the timeline editor's maxImages through 1 to 9 and shows the
 * new value in a toast.
 */
class TimelineCounterLongClickListener implements View.OnLongClickListener {
    final TimelineEditAct activity;
    TimelineCounterLongClickListener(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // For example, 8 becomes 9, while 9 or any larger value wraps to 1.
        if (activity.maxImages < 9) {
            activity.maxImages++;
        } else {
            activity.maxImages = 1;
        }
        DebugToast.showToast(activity.maxImages + "");
        // Returning false leaves the long press unconsumed, so normal click handling can still
        // follow.
        return false;
    }
}
