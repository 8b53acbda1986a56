/*
 * WebChromeClient that hands every page title the WebView reports, together with that WebView, to
 * CreditActivity.onReceivedTitle.
 */
package com.fenrenix.cheese.ui.act;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CreditWebChromeClient extends WebChromeClient {
    final CreditActivity activity;

    CreditWebChromeClient(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.onReceivedTitle(view, title);
    }
}
