/*
 * Dismisses DetailAct's shared dialog on click while the activity stays open; the dialog field
 * must be non-null.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class DetailDialogCloseListener implements View.OnClickListener {
    final DetailAct activity;

    DetailDialogCloseListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
