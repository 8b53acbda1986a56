/*
 * Shows the detail screen's operations menu, which holds a single report item, when the view is
 * tapped.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class ReportClickListener implements View.OnClickListener {
    final LongCmtDetailAct activity;
    ReportClickListener(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog result goes to ReportDialogListener, which reaches the activity through this
        // listener.
        DialogHelper.getInstance().showMenuDialog(activity, "操作", "举报", new ReportDialogListener(this));
    }
}
