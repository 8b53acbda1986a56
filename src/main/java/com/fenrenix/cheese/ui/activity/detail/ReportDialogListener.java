/*
 * Receives the choice from the report menu and calls reloadDetail on the detail activity;
 * cancelling does nothing.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.ui.util.DialogHelper;

class ReportDialogListener implements DialogHelper.Callback2 {
    final ReportClickListener reportClickListener;
    ReportDialogListener(ReportClickListener reportClickListener) {
        this.reportClickListener = reportClickListener;
    }

    @Override
    public void onSelect(String result) {
        // The returned item text is not checked, so any selection triggers the same call.
        reportClickListener.activity.reloadDetail();
    }

    @Override
    public void onCancel() {
        // Nothing
    }
}
