/*
 * Opens LongCmtEditAct for the option picked in the write-review menu. It forwards the list
 * screen's book id and a flag telling the editor which mode was picked.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;

import com.fenrenix.cheese.ui.util.DialogHelper;

class WriteCmtOptionListener implements DialogHelper.Callback2 {
    final WriteCmtClickListener writeCmtListener;
    WriteCmtOptionListener(WriteCmtClickListener writeCmtListener) {
        this.writeCmtListener = writeCmtListener;
    }

    @Override
    public void onSelect(String option) {
        Intent intent = new Intent(writeCmtListener.activity.getApplicationContext(), LongCmtEditAct.class);
        // The book id comes from the list activity's own launch extra and defaults to an empty
        // string.
        intent.putExtra("long-cmt-edit-bookid", (String) writeCmtListener.activity.getIntentExtra("long-cmt-bookid", ""));
        // The flag is true only when the "写书评" option was picked; the link option gives false.
        intent.putExtra("long-cmt-edit-add", "写书评".equals(option));
        writeCmtListener.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Nothing
    }
}
