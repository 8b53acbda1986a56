/*
 * Routes link clicks and page-load events from the long-comment detail WebView. tel: links go to
 * the dialer and mailto: links to a mail app. http and https links load in the same WebView, and
 * any other scheme is left to the WebView's default handling. When a page finishes, fails or hits
 * an SSL error, the activity's progress dialog is dismissed, so the spinner is removed whether or
 * not the load succeeded.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class DetailWebViewClient extends WebViewClient {
    final LongCmtDetailAct activity;
    DetailWebViewClient(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An empty url is passed back to loadUrl and reported as handled.
        if (StringUtil.isEmpty(url)) {
            view.loadUrl(url);
        } else if (url.startsWith("tel:")) {// Dial phone
            try {
                // The try block means a device without a dialer only logs an error instead of
                // crashing.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Throwable e) {
                LogUtil.error("BuyWebViewAct", "start dial error", e);
            }
        } else if (url.startsWith("mailto:")) {// Send email
            try {
                // ACTION_SENDTO with a mailto: URI targets apps that send email; a failed launch
                // is only logged.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } catch (Throwable e) {
                LogUtil.error("BuyWebViewAct", "start email error", e);
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {// HTTP url 跳转
            // Loading the page in this view keeps web navigation inside the activity rather than
            // handing it to a browser.
            view.loadUrl(url);
        } else {
            return false;// 其他url不处理
        }
        return true;// 已处理，需要返回true
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base implementation is called first, then the dialog is dismissed once the load is
        // over.
        super.onPageFinished(view, url);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A failed load never reaches a normal finish for the user, so the dialog is dismissed
        // here as well.
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.dismissProgressDialog();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base WebViewClient implementation cancels the request, so the dialog is dismissed
        // directly here.
        super.onReceivedSslError(view, handler, error);
        activity.dismissProgressDialog();
    }

}
