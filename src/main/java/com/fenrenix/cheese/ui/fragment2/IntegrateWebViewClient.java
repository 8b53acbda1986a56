package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

/**
 * Links in the task text open in WebViewAct, so the task page stays as it is.
 */
class IntegrateWebViewClient extends WebViewClient {

	final IntegrateTaskFgm fragment;

	IntegrateWebViewClient(IntegrateTaskFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), WebViewAct.class);
			intent.putExtra("web-url-intent", url);
			fragment.startActivity(intent);
			return true;
		}
		return false;
	}
}
