/*
 * Implements CreditActivity's listener for the credit web page; it holds the
 * IntegrateCreditCallBack that installs it, and its refresh and share handlers do nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.webkit.WebView;

import com.fenrenix.cheese.ui.act.CreditActivity;

class CreditWebViewListener implements CreditActivity.CreditListener {

    final IntegrateCreditCallBack parentCallBack;

    CreditWebViewListener(IntegrateCreditCallBack parentCallBack) {

        this.parentCallBack = parentCallBack;
    }

    @Override
    public void onRefreshPage(WebView webView, String url) {

    }

    @Override
    public void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle) {

    }
}
