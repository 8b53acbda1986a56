/*
 * Closes the owning LongCmtTagAct by calling finish whenever the listened view is tapped.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class TagCloseClickListener implements View.OnClickListener {
    final LongCmtTagAct activity;
    TagCloseClickListener(LongCmtTagAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
