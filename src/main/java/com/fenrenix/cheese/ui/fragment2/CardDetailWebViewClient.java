/*
 * Steers the card detail web view. Links other than image clicks open in WebViewAct when they are
 * http URLs, or as ACTION_VIEW intents for other schemes, and the view never loads them itself.
 * When a page finishes, it switches to night styling for theme 1 and starts CardDetailPageLoadTask
 * to hide the loader after a delay.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

class CardDetailWebViewClient extends WebViewClient {
	final CardDetailFgm fragment;
	final WebView webView;

	CardDetailWebViewClient(CardDetailFgm fragment, WebView webView) {
		this.fragment = fragment;
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// image clicks are handled by the page script, so only other links are opened here
		if (!url.contains("imageclick")) {
			// The http prefix also matches https.
			if (url.startsWith("http")) {
				Intent intent = new Intent(fragment.getActivity().getApplicationContext(), WebViewAct.class);
				intent.putExtra("web-url-intent", url);
				fragment.startActivity(intent);
			} else {
				Intent it;
				try {
					it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					fragment.getActivity().startActivity(it);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// This returns true for every URL, image clicks included, so the web view never navigates
		// away from the card page.
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		super.onReceivedSslError(view, handler, error);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		int delayMillis = 300;
		if (fragment.themeType == 1) {
			delayMillis = 500;
			webView.loadUrl("javascript:night()");
		}

		new CardDetailPageLoadTask(this, delayMillis).execute();
	}
}
