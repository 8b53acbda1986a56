/*
 * Closes the web card screen when the title-bar back button is tapped, without stepping back
 * through WebView history.
 */
package com.fenrenix.cheese.ui.act.card;

import android.view.View;

class WebCardCloseListener implements View.OnClickListener {
    final WebCardAct activity;

    WebCardCloseListener(WebCardAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
