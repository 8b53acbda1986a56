/*
 * Full-screen activity that shows one web page whose address arrives in the launching intent's
 * "mpushwebview-intent" extra. onCreate builds a WebView that fills the window and applies
 * configureWebView. openUrl then shows a loading dialog, attaches PushWebViewClient and
 * PushDownloadListener, and starts loading. The client dismisses that dialog through the shared
 * progressDialog field. The back key walks the page history before it closes the activity.
 */
package com.fenrenix.push.richmedia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.fenrenix.push.util.LoadingDialog;

public class MPushWebView extends Activity {
  private WebView webView;
  /**
   * Package-visible so PushWebViewClient can dismiss it; it stays null when no URL was loaded.
   */
  ProgressDialog progressDialog;

  private void openUrl(String url) {
    // With a null or empty URL nothing loads and no dialog appears, leaving a blank view.
    if(!TextUtils.isEmpty(url))
    {
      progressDialog = LoadingDialog.show(this);
      webView.setWebViewClient(new PushWebViewClient(this));
      webView.setDownloadListener(new PushDownloadListener(this));
      webView.loadUrl(url);
    }
  }

  // 可以覆写的方法
  protected void configureWebView() {

    webView.getSettings().setSupportZoom(false);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.requestFocusFromTouch();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    webView = new WebView(getApplicationContext());

    webView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    setContentView(webView);

    // Settings are applied after the view exists and before openUrl starts the first load.
    configureWebView();

    String url = getIntent().getStringExtra("mpushwebview-intent");

    openUrl(url);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Back pops one history entry while there is one; otherwise default handling closes the
    // activity.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {

      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  protected void onPause() {
    super.onPause();
  }
}
