/*
 * Closes the owning LongCmtDetailAct by calling finish whenever the listened view is tapped.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LongCmtDetailAct activity;
    CloseClickListener(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
