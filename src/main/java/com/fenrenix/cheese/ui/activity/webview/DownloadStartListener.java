/*
 * Hands web view downloads to whatever app handles the URL by starting an ACTION_VIEW intent,
 * instead of downloading inside the app.
 */
package com.fenrenix.cheese.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class DownloadStartListener implements DownloadListener {

    DownloadStartListener(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (!StringUtil.isEmpty(url)) {
            // Any failure to start the intent, such as no app able to open the URL, is logged and
            // the download is dropped.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable tr) {
                LogUtil.error("MPushWebView", "start download error", tr);
            }
        }
    }

    final WebViewAct activity;
}
