/*
 * Routes WebView navigation for WebCardAct. tel: and mailto: links go to the dialer and mail apps,
 * and http and https links load in the same WebView. Other schemes are left to the WebView. The
 * page-finished callback and both error callbacks dismiss the progress dialog the activity shows
 * before its first load.
 */
package com.fenrenix.cheese.ui.act.card;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class WebCardViewClient extends WebViewClient {
    final WebCardAct activity;

    WebCardViewClient(WebCardAct act) {
        activity = act;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 处理tel和mailto这些特殊的url
        if (StringUtil.isEmpty(url)) {
            // An empty URL is passed back to loadUrl, and the method still returns true.
            view.loadUrl(url);
        } else if (url.startsWith("tel:")) {
            try {
                // ACTION_DIAL only prefills the number. If no app handles the intent, the
                // exception is logged and the page stays put.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Throwable throwable) {
                LogUtil.error("BuyWebViewAct", "start dial error", throwable);
            }
        } else if (url.startsWith("mailto:")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } catch (Throwable throwable) {
                LogUtil.error("BuyWebViewAct", "start email error", throwable);
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Loading explicitly keeps http(s) navigation inside this WebView instead of an
            // external browser.
            view.loadUrl(url);
        }
        else {
            // false hands unknown schemes back to the WebView's own handling.
            return false;
        }
        // true tells the WebView this URL was handled here.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient behaviour cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error);

        activity.dismissProgressDialog();
    }
}
