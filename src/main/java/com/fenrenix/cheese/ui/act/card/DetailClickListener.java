/*
 * Opens the book detail screen for the book id this web card was started with, passing it as the
 * "detail-intent-book-id" extra.
 */
package com.fenrenix.cheese.ui.act.card;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class DetailClickListener implements View.OnClickListener {
    final WebCardAct activity;

    DetailClickListener(WebCardAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", activity.bookId);
        // The intent is built on the application context but started from the activity, and the
        // flag launches the detail screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
