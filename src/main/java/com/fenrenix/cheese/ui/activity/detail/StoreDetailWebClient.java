package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

class StoreDetailWebClient extends WebViewClient {
	final StoreDetailAct activity;

	StoreDetailWebClient(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A link in the summary opens in the web screen, not inside the summary.
		Intent intent = new Intent(activity.getApplicationContext(), WebViewAct.class);
		intent.putExtra("web-url-intent", url);
		activity.startActivity(intent);
		return true;
	}
}
