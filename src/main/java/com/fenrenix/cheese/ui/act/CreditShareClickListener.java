/*
 * Forwards a share click to the static CreditActivity.creditsListener, with the activity's WebView
 * and its stored share URL, thumbnail, title and subtitle.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreditShareClickListener implements View.OnClickListener {
    final CreditActivity activity;

    CreditShareClickListener(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreditActivity.creditsListener.onShareClick(
                activity.webView, activity.shareUrl, activity.shareThumbnail, activity.shareTitle, activity.shareSubtitle);
    }
}
