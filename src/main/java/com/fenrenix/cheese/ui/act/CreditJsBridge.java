package com.fenrenix.cheese.ui.act;

import android.view.View;
import android.webkit.JavascriptInterface;

class CreditJsBridge {
    final CreditActivity activity;

    CreditJsBridge(CreditActivity activity) {
        this.activity = activity;
    }

    // 参数格式为 "a|b|c|d"，共四段分享信息
    @JavascriptInterface
    public void updateCreditInfo(String args) {
        // null is ignored. split takes a regex, so the pipe is escaped.
        if (args != null) {
            final String[] mArgs = args.split("\\|");
            // Exactly four parts are needed. Trailing empty parts are dropped: "a|b|c|" splits
            // into 3 and is ignored. Bridge calls arrive off the UI thread, so the button is
            // shown on it.
            if (mArgs.length == 4) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.setShareInfo(mArgs[0], mArgs[1], mArgs[2], mArgs[3]);
                        activity.shareButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void refreshWebPage() {
        if (CreditActivity.creditsListener != null) {
            // Bridge calls arrive off the UI thread, so the refresh is posted to the WebView to
            // run on it. It is skipped when no listener is set.
            activity.webView.post(new CreditBridgeRefreshTask(this));
        }
    }
}
