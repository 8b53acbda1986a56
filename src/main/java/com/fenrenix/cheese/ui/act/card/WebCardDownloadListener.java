package com.fenrenix.cheese.ui.act.card;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

/**
 * Hands downloads to another app through ACTION_VIEW instead of downloading inside the WebView.
 */
class WebCardDownloadListener implements DownloadListener {
    final WebCardAct activity;

    WebCardDownloadListener(WebCardAct act) {
        activity = act;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Linked resource URL may be null. In this case ignore the click.
        if (StringUtil.isEmpty(url)) return;
        // Open the link using an ACTION_VIEW intent.
        try {
            // If no app can handle the URL, the error is logged and the click has no effect.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable throwable) {
            LogUtil.error("MPushWebView", "start download error", throwable);
        }
    }
}
