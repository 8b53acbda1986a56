/*
 * Shows one store link in an in-app WebView. The BookWeb from the intent supplies the URL, and the
 * WebView is configured and loaded in initListeners. BuyWebViewClient dismisses the progress
 * dialog once the page ends or fails, and back presses walk the WebView history before leaving the
 * screen.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.StringUtil;

public class BuyWebViewAct extends BaseFragmentActivity {

    public static final String BUY_WEB_INTENT_EXTRA = "buy-web-intent";
    private WebView webView;
    private BookWeb bookWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bookWeb = getIntentExtra(BUY_WEB_INTENT_EXTRA, new BookWeb());
        super.onCreate(savedInstanceState);

        // A missing BookWeb or URL ends the screen at once, and no layout is set.
        if (StringUtil.isEmpty(bookWeb) || StringUtil.isEmpty(bookWeb.url)) {
            finish();
        } else {
            setContentView(R.layout.act_buy_webview);
        }
    }

    @Override
    protected void initViews() {
        setTitleText("买书");
        setLeftBackButton(new BuyWebViewCloseListener(this));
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
        webView.setWebViewClient(new BuyWebViewClient(this));
        webView.setDownloadListener(new BuyWebViewDownloadListener(this));

        // The dialog opened here is closed only by BuyWebViewClient's page-finished and error
        // callbacks.
        showProgressDialog("请稍候...", true, false, null);
        webView.loadUrl(bookWeb.url);
    }

    /**
     * 按键响应，在WebView中查看网页时，按返回键的时候按浏览历史退回,如果不做此项处理则整个WebView返回退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key goes one page back while history exists. For example, after following two
        // links it takes two presses to reach the first page, and a third falls through to the
        // default handling and leaves.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
