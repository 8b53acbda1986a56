/*
 * Click handler for a dialog's delete option: the dialog is dismissed before the fixed string
 * "delete" is passed to the caller's Callback2, so the callback never sees the dialog still open.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

/**
 * 删除单击事件
 *
 */
class DeleteClickListener2 implements View.OnClickListener {
    private DialogHelper dialogHelper;
    private Dialog dialog;
    private DialogHelper.Callback2 listener;

    DeleteClickListener2(DialogHelper dialogHelper, Dialog dialog, DialogHelper.Callback2 listener){
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onSelect("delete");
    }
}
