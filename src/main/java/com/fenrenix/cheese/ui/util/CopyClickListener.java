/*
 * Click handler for a dialog's copy option: it dismisses the dialog first and then passes the
 * fixed string "copy" to the caller's Callback2, so the callback runs with the dialog already
 * closed.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

/**
 * 复制单击事件
 */
class CopyClickListener implements View.OnClickListener {
    private DialogHelper dialogHelper;
    private Dialog dialog;
    private DialogHelper.Callback2 listener;

    CopyClickListener(DialogHelper dialogHelper, Dialog dialog, DialogHelper.Callback2 listener){
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onSelect("copy");
    }
}
