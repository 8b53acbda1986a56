/*
 * Hands any download the WebView starts to an outside app by opening its URL with ACTION_VIEW. The
 * user agent, content disposition, MIME type and size are not used.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class BuyWebViewDownloadListener implements DownloadListener {

    final BuyWebViewAct activity;

    BuyWebViewDownloadListener(BuyWebViewAct act) {
        this.activity = act;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // Empty URLs are ignored, and a failed launch, such as no app for the URL, is only logged.
        if (!StringUtil.isEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Throwable e) {
                LogUtil.error("MPushWebView", "start download error", e);
            }
        }
    }
}
