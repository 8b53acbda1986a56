/*
 * Hands any download that the WebView starts to another app by firing an ACTION_VIEW intent for
 * the download URL from the hosting MPushWebView.
 */
package com.fenrenix.push.richmedia;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenrenix.push.util.Logger;

class PushDownloadListener implements DownloadListener {
  final MPushWebView activity;

  PushDownloadListener(MPushWebView activity) {

    this.activity = activity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

    try {

      // Only the URL is passed on; the user agent, disposition, MIME type and length are ignored.
      // A failure, such as no app handling the intent, is only logged.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      activity.startActivity(intent);
    } catch (Throwable t) {

      Logger.debugError("MPushWebView", "start download error", t);
    }
  }
}
