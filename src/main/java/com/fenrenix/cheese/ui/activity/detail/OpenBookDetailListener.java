/*
 * Opens DetailAct for CmtListAct's bookId, then finishes the list so it no longer sits on the back
 * stack behind the detail screen.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

class OpenBookDetailListener implements View.OnClickListener {
    final CmtListAct activity;

    OpenBookDetailListener(CmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", activity.bookId);
        activity.startActivity(intent);
        activity.finish();
    }
}
