/*
 * Routes links clicked in the web screen and closes its progress dialog once loading ends. tel:
 * and mailto: links go to the dialer and mail apps, http and https stay in the same WebView, and
 * any other scheme falls back to default WebView handling. Page finish, load errors and SSL errors
 * each dismiss the dialog that WebViewAct shows before loading.
 */
package com.fenrenix.cheese.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

// 网络连接加载
class LoadingWebViewClient extends WebViewClient {

    LoadingWebViewClient(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (StringUtil.isEmpty(url)) {
            view.loadUrl(url);
        } else if (url.startsWith("tel:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable tr) {
                LogUtil.error("BuyWebViewAct", "start dial error", tr);
            }
        } else if (url.startsWith("mailto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable tr) {
                LogUtil.error("BuyWebViewAct", "start email error", tr);
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning true after loadUrl keeps navigation inside this WebView rather than
            // letting the system pick an app.
            view.loadUrl(url);
        } else {
            // False lets the WebView handle any other scheme itself.
            return false;
        }

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Dismissing on errors too keeps the dialog from staying open when a page fails.
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        activity.dismissProgressDialog();
    }

    final WebViewAct activity;
}
