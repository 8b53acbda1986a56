package com.fenrenix.cheese.ui.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 积分商城: the points-mall page whose url the caller gets from the shop login ("url"), with the
 * title bar in the caller's colours ("navColor", "titleColor"). The page's script may hand over
 * share details (CreditJsBridge); the share button shows only then.
 */
public class CreditActivity extends BaseFragmentActivity {

    /**
     * What the caller does when the page asks for a refresh or its share button is tapped.
     */
    public interface CreditListener {

        void onRefreshPage(WebView webView, String url);

        void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle);
    }

    public static CreditListener creditsListener;

    WebView webView;

    View shareButton;

    String shareUrl;

    String shareThumbnail;

    String shareTitle;

    String shareSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_credit);
        webView.loadUrl(getIntentExtra("url", ""));
    }

    @Override
    protected void initViews() {
        setLeftBackButton(new CreditBackListener(this));
        setRightShareButton(new CreditShareClickListener(this));
        shareButton = findViewById(R.id.common_title_right_btn);
        shareButton.setVisibility(View.GONE);

        String navColor = getIntentExtra("navColor", "");
        String titleColor = getIntentExtra("titleColor", "");
        if (!StringUtil.isEmpty(navColor)) {
            setTitleBarColor(Color.parseColor(navColor));
        }
        if (!StringUtil.isEmpty(titleColor)) {
            ((TextView) findViewById(R.id.common_title_text)).setTextColor(Color.parseColor(titleColor));
        }

        webView = (WebView) findViewById(R.id.act_credit_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CreditJsBridge(this), "credit");
        webView.setWebChromeClient(new CreditWebChromeClient(this));
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    void onReceivedTitle(WebView view, String title) {
        setTitleText(title);
    }

    void setShareInfo(String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle) {
        this.shareUrl = shareUrl;
        this.shareThumbnail = shareThumbnail;
        this.shareTitle = shareTitle;
        this.shareSubtitle = shareSubtitle;
    }

    /**
     * Back steps through the page's history before it closes the screen.
     */
    void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
