/*
 * Decides how links tapped inside the buy WebView are handled, and closes BuyWebViewAct's progress
 * dialog when a load ends, fails or hits an SSL error.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class BuyWebViewClient extends WebViewClient {

    final BuyWebViewAct activity;

    BuyWebViewClient(BuyWebViewAct act) {
        this.activity = act;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (StringUtil.isEmpty(url)) {
            view.loadUrl(url);
        } else {
            // Returning true means this client handled the URL: tel: opens the dialer with the
            // number filled in, mailto: opens a mail app, and http/https are loaded into this same
            // WebView. Any other scheme returns false, which leaves the WebView to load it itself.
            if (url.startsWith("tel:")) {
                // Throwable is caught so that a device with no dialer or mail app only logs the
                // failure.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    LogUtil.error("BuyWebViewAct", "start dial error", e);
                }
            } else if (url.startsWith("mailto:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO,
                            Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    LogUtil.error("BuyWebViewAct", "start email error", e);
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Dismissing here and in both error callbacks keeps the dialog from staying up after a
        // failed load.
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        activity.dismissProgressDialog();
    }
}
