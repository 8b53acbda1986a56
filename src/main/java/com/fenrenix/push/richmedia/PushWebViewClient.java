/*
 * Web client for MPushWebView that dismisses the activity's loading dialog when a page finishes or
 * fails, and shows a toast on load or certificate errors. It also routes link clicks: tel: and
 * mailto: links go to other apps through intents, and every other URL loads back into the same
 * WebView.
 */
package com.fenrenix.push.richmedia;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.StringChecker;

class PushWebViewClient extends WebViewClient {
  final MPushWebView activity;

  PushWebViewClient(MPushWebView activity) {

    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {

    super.onPageFinished(view, url);

    // The field stays null until openUrl has run, and this check runs on every finished page,
    // including later navigations.
    if (activity.progressDialog != null) {

      activity.progressDialog.dismiss();
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    Toast.makeText(activity.getApplicationContext(), "页面加载失败！" + description, Toast.LENGTH_SHORT).show();

    if (activity.progressDialog != null) {

      activity.progressDialog.dismiss();
    }
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    // The superclass decides the certificate outcome first; the toast and dismissal only report
    // it.
    super.onReceivedSslError(view, handler, error);

    Toast.makeText(activity.getApplicationContext(), "SSL证书错误", Toast.LENGTH_LONG).show();

    if (activity.progressDialog != null) {

      activity.progressDialog.dismiss();
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    // 直接加载地址
    if (StringChecker.isEmpty(url)) {

      view.loadUrl(url);
    }
    // 地址以 tel: 前缀，依赖手机程序
    else if (url.startsWith("tel:")) {

      try {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; a
        // missing handler is only logged.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        activity.startActivity(intent);
      } catch (Throwable t) {

        Logger.debugError("MPushWebView", "start dial error", t);
      }
    }
    // 地址以 mailto: 前缀，依赖手机程序
    else if (url.startsWith("mailto:")) {

      try {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        activity.startActivity(i);
      } catch (Throwable t) {

        Logger.debugError("MPushWebView", "start email error", t);
      }
    }
    // 以上均不适用，默认使用 webview 进行加载
    else {

      view.loadUrl(url);
    }

    // Returning true tells WebView the URL was handled here, so every branch replaces the default
    // navigation.
    return true;
  }
}
