/*
 * Shows a web page whose URL, title, share text and share flag arrive as intent extras. initViews
 * builds the title bar, initData finds the WebView, and initListeners configures it, attaches
 * LoadingWebViewClient and DownloadStartListener and starts loading behind a progress dialog.
 * initListeners needs the WebView that initData found. The back key walks the page history before
 * leaving.
 */
package com.fenrenix.cheese.ui.activity.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

// 连接界面

public class WebViewAct extends BaseFragmentActivity {

    public static final String EXTRA_URL = "web-url-intent"; // 链接地址的bundle名
    public static final String EXTRA_TITLE = "web-title-intent";
    public static final String EXTRA_CONTENT = "web-content-intent";
    public static final String EXTRA_SHARE = "web_share_intent";
    /**
     * url, title and content are package-private so ShareClickListener can read them.
     */
    String url;
    String title;
    String content;
    private boolean shareEnabled = false;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are set whatever the base class
        // does during it.
        url = getIntentExtra(EXTRA_URL, "");
        title = getIntentExtra(EXTRA_TITLE, "");
        content = getIntentExtra(EXTRA_CONTENT, "");
        shareEnabled = getIntentExtra(EXTRA_SHARE, false);

        super.onCreate(savedInstanceState);

        if (StringUtil.isEmpty(url)) {
            DebugToast.showToast("没有链接地址");
            finish();
        }

        // A missing title falls back to a fixed label, which initViews puts in the title bar.
        if (StringUtil.isEmpty(title)) {
            title = "连接";
        }

        this.setContentView(R.layout.act_buy_webview);
    }

    @Override
    protected void initViews() {
        setTitleText(title);
        setLeftBackButton(new WebViewBackListener(this));
        if (shareEnabled) {
            setRightShareButton(new ShareClickListener(this));
        }
    }

    @Override
    protected void initData() {
        webView = (WebView) findViewById(R.id.act_buy_webview);
    }

    @Override
    protected void initListeners() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);

        webView.requestFocusFromTouch();
        webView.setWebViewClient(new LoadingWebViewClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));

        // The dialog stays up until LoadingWebViewClient sees the page finish or fail.
        showProgressDialog("请稍候...", true, false, null);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮做特殊处理
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
