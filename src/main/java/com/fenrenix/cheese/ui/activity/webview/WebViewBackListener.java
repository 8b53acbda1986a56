/*
 * Title-bar back button handler that closes WebViewAct directly, skipping the page history that
 * the hardware back key walks.
 */
package com.fenrenix.cheese.ui.activity.webview;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

    WebViewBackListener(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final WebViewAct activity;
}
