/*
 * Handles download requests from the detail WebView by passing a non-empty download URL to
 * whichever app answers an ACTION_VIEW intent.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class DetailDownloadListener implements DownloadListener {
    final LongCmtDetailAct activity;
    DetailDownloadListener(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Empty URLs are dropped without any message.
        if (!StringUtil.isEmpty(url)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Throwable e) {
                LogUtil.error("MPushWebView", "start download error", e);
            }
        }
    }
}
