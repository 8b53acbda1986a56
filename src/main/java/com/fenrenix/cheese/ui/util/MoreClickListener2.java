/*
 * Click handler for a dialog's "more" option: it closes the dialog, then reports the fixed string
 * "more" through the caller's Callback2, in the same order as the copy and delete handlers.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

/**
 * 更多选项单击事件
 */
class MoreClickListener2 implements View.OnClickListener {
    private DialogHelper dialogHelper;
    private Dialog dialog;
    private DialogHelper.Callback2 listener;

    MoreClickListener2(DialogHelper dialogHelper, Dialog dialog, DialogHelper.Callback2 listener){
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onSelect("more");
    }
}
