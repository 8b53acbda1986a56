/*
 * Plays media by loading a URL in a WebView with JavaScript, file access and zoom controls turned
 * on.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.base.BaseFragment;

public class MediaPlayFgm extends BaseFragment {
	@Bind(R.id.fgm_media_play_webView) WebView fgm_media_play_webView;
	String url;

	/**
	 * url is kept in a field and in the arguments.
	 */
	public static MediaPlayFgm newInstance(String sUrl) {
		MediaPlayFgm fgm = new MediaPlayFgm();
		fgm.url = sUrl;
		Bundle args = new Bundle();
		args.putString("url", sUrl);
		fgm.setArguments(args);
		return fgm;
	}

	@Override
	public void onPause() {
		// Reloading the page on pause restarts it, which interrupts any media it was playing.
		fgm_media_play_webView.reload();
		super.onPause();
	}

	@Override
	public void initViews() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fgm_media_play;
	}

	@Override
	public void initViews(View views) {
		WebSettings settings = fgm_media_play_webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setBuiltInZoomControls(true);
		// The field is set only on the instance made by newInstance; a recreated fragment reads
		// the URL back from the arguments.
		if (url == null && getArguments() != null) {
			url = getArguments().getString("url");
		}
		fgm_media_play_webView.loadUrl(url);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		fgm_media_play_webView.setWebViewClient(new WebViewClient());
	}

	@Override
	public void loadData() {
	}



}
