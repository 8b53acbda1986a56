/*
 * Shows a link in a WebView under a title bar whose right side offers sharing and, when a book id
 * is supplied, a shortcut to that book's detail screen. onCreate copies the link, title, summary,
 * thumbnail and book id from intent extras into package-private fields, and the click listeners in
 * this package read those fields back. initViews wires the title-bar buttons. initListeners
 * configures the WebView, attaches WebCardViewClient and WebCardDownloadListener, shows a progress
 * dialog and loads the link. The view client dismisses that dialog when the page finishes or
 * fails.
 */
package com.fenrenix.cheese.ui.act.card;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

public class WebCardAct extends BaseFragmentActivity {

    public static final String URL_INTENT     = "web-url-intent";
    public static final String TITLE_INTENT   = "web-title-intent";
    public static final String CONTENT_INTENT = "web-content-intent";
    public static final String IMG_INTENT     = "web_img_intent";
    public static final String BOOK_INTENT    = "web_book_intent";

    @Bind(R.id.act_buy_webview)
    WebView                      act_buy_webview;
    @Bind(R.id.common_title_right_btn)
    LinearLayout                 common_title_right_text_bn;
    @Bind(R.id.common_title_right_btn_image_1)
    ImageView                    common_title_right_btn_image_1;
    @Bind(R.id.common_title_right_btn_image_2)
    ImageView                    common_title_right_btn_image_2;

    /**
     * Link, title, summary and thumbnail URL from the intent, read by the share listeners; each
     * defaults to "".
     */
    String url;
    String title;
    String content;
    String imgUrl;

    /**
     * An empty value selects the single share button; any other value adds the book-detail icon.
     */
    String bookId;

    //生命周期回调

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化链接, 标题, 摘要, 缩略图
        url = getIntentExtra(URL_INTENT, "");
        title = getIntentExtra(TITLE_INTENT, "");
        content = getIntentExtra(CONTENT_INTENT, "");
        imgUrl = getIntentExtra(IMG_INTENT, "");

        bookId = getIntentExtra(BOOK_INTENT, "");

        // The fields are filled before super.onCreate, so anything the base class calls during it
        // already sees them.
        super.onCreate(savedInstanceState);

        // finish does not return, so execution continues and setContentView still runs; the
        // activity closes only after onCreate completes.
        if (StringUtil.isEmpty(url)) {
            DebugToast.showToast("没有链接地址");
            finish();
        }
        // A missing title falls back to "连接" so shares never send an empty title.
        if (StringUtil.isEmpty(title)) title = "连接";

        setContentView(R.layout.act_buy_webview);
    }

    @Override
    protected void initViews() {
        setTitleText("");
        setLeftBackButton(new WebCardCloseListener(this));

        if (StringUtil.isEmpty(bookId)) {
            setRightShareButton(new ShareClickListener(this));
        } else {
            // themeType 0 picks the normal share icon; any other theme uses the white variant.
            setRightButtons(R.drawable.book_icon, themeType == 0 ? R.drawable.item_cmt_share_icon : R.drawable.common_title_right_share_btn_white, new DetailClickListener(this), new ShareAltClickListener(this));
        }
    }

    /**
     * Both icons are made visible and given images; their container is shown with click listeners
     * only when both listeners are non-null, otherwise the container is hidden along with both
     * icons.
     */
    protected void setRightButtons(int resIcon1, int resIcon2, View.OnClickListener listener1, View.OnClickListener listener2) {
        common_title_right_btn_image_1.setVisibility(View.VISIBLE);
        common_title_right_btn_image_2.setVisibility(View.VISIBLE);

        common_title_right_btn_image_1.setImageResource(resIcon1);
        common_title_right_btn_image_2.setImageResource(resIcon2);

        if (listener1 != null && listener2 != null) {
            common_title_right_text_bn.setVisibility(View.VISIBLE);

            common_title_right_btn_image_1.setOnClickListener(listener1);
            common_title_right_btn_image_2.setOnClickListener(listener2);
        } else {
            common_title_right_text_bn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

        WebSettings webSettings = act_buy_webview.getSettings();
        // Pages need JavaScript, pop-up windows and DOM storage.
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Built-in zoom controls are turned on here even though setSupportZoom was set to false
        // above.
        webSettings.setBuiltInZoomControls(true);

        // Focus is taken so the page can receive touch input and typing at once.
        act_buy_webview.requestFocusFromTouch();

        act_buy_webview.setWebViewClient(new WebCardViewClient(this));
        // 处理文件下载的请求
        act_buy_webview.setDownloadListener(new WebCardDownloadListener(this));

        // This dialog stays until WebCardViewClient dismisses it on page finish, load error or SSL
        // error.
        showProgressDialog("请稍候...", true, false, null);

        // 加载链接内容
        act_buy_webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the WebView's history first; the screen closes only when
        // there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && act_buy_webview.canGoBack()) {
            act_buy_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
