/*
 * Closes the owning LongCmtListAct by calling finish whenever the listened view is tapped.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class ListCloseClickListener implements View.OnClickListener  {
    final LongCmtListAct activity;
    ListCloseClickListener(LongCmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
