/*
 * Shares the web card's title, summary, thumbnail URL and link through ShareManager; it is the
 * single share button used when no book id is given.
 */
package com.fenrenix.cheese.ui.act.card;

import android.view.View;

import com.fenrenix.cheese.init.ShareManager;

class ShareClickListener implements View.OnClickListener {
    final WebCardAct activity;

    ShareClickListener(WebCardAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        ShareManager.init(activity).share(activity.title, activity.content, activity.imgUrl, activity.url);
    }
}
