/*
 * Dismisses the dialog held in DetailAct.dialog; that field must be set before a click arrives, or
 * a NullPointerException follows.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class DetailDialogDismissListener implements View.OnClickListener {
    final DetailAct activity;

    DetailDialogDismissListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
