// Stand-in for the GrowingIO analytics SDK (not served by any registry): trackWebView marks a
// WebView's pages for tracking. There is no analytics service behind it, so nothing is sent.
package com.growingio.android.sdk.collection;

import android.webkit.WebView;

public class GrowingIO {
    public static void trackWebView(WebView webView, Object config) {
    }
}
