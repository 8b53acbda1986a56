/*
 * Dismisses DetailAct's dialog and opens the url of the clicked BookWeb in WebViewAct under a
 * fixed title.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

class ReadBookClickListener implements View.OnClickListener {
    final DetailAct activity;

    ReadBookClickListener(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // The tag must be a BookWeb set on the clicked view; any other type throws
        // ClassCastException, and a null tag leads to a NullPointerException on url.
        BookWeb bookWeb = (BookWeb) v.getTag();

        Intent intent = new Intent(activity.getApplicationContext(), WebViewAct.class);
        intent.putExtra("web-url-intent", bookWeb.url);
        intent.putExtra("web-title-intent", "读书");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
