/*
 * Reacts to a menu choice in DetailAct by opening LongCmtEditAct for the current book.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;

import com.fenrenix.cheese.ui.util.DialogHelper;

class DetailMenuListener implements DialogHelper.Callback2 {
    final DetailAct activity;

    DetailMenuListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String selectedText) {
        Intent intent = new Intent(activity.getApplicationContext(), LongCmtEditAct.class);
        intent.putExtra("long-cmt-edit-bookid", activity.book.id);
        // The flag is true only when the chosen text equals that exact literal; any other option
        // opens the editor with false.
        intent.putExtra("long-cmt-edit-add", "写书评".equals(selectedText));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
