/*
 * Runnable that asks CreditActivity.creditsListener to refresh the given bridge's WebView at its
 * current URL. It does not null-check the listener itself.
 */
package com.fenrenix.cheese.ui.act;

class CreditBridgeRefreshTask implements Runnable {
    final CreditJsBridge bridge;

    CreditBridgeRefreshTask(CreditJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        CreditActivity.creditsListener.onRefreshPage(bridge.activity.webView, bridge.activity.webView.getUrl());
    }
}
