/*
 * Shares the web card's title, summary, thumbnail URL and link through ShareManager when the
 * second right-hand title-bar icon is tapped.
 */
package com.fenrenix.cheese.ui.act.card;

import android.view.View;

import com.fenrenix.cheese.init.ShareManager;

class ShareAltClickListener implements View.OnClickListener {
    final WebCardAct activity;

    ShareAltClickListener(WebCardAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        ShareManager.init(activity).share(activity.title, activity.content, activity.imgUrl, activity.url);
    }
}
