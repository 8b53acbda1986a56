/*
 * Shares the current page's title, content and URL with the launcher icon as image, using the
 * fields WebViewAct read from its intent.
 */
package com.fenrenix.cheese.ui.activity.webview;

import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.init.ShareManager;

class ShareClickListener implements View.OnClickListener {

    ShareClickListener(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareManager.init(activity).shareWithImageResource(activity.title, activity.content, R.drawable.ic_launcher, activity.url);
    }

    final WebViewAct activity;
}
