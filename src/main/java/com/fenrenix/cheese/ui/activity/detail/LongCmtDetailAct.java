package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.ui.util.ObservableScrollView;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 书评页面
 * <p>
 * 外部传入：EXTRA_CMT_ID：String类型，书评ID
 */
public class LongCmtDetailAct extends BaseFragmentActivity implements View.OnClickListener {

    public static final String EXTRA_CMT_ID = "long-cmt-detail-cmtid";
    public static final String EXTRA_BOOK_ID = "long-cmt-detail-bookid";

    private ObservableScrollView scrollView;
    private LinearLayout textLayout;
    private TextView titleView;
    private LinearLayout userLayout;
    private ImageView userIcon;
    private TextView userName;
    private TextView descView;
    private WebView webView;

    private LinearLayout likeLayout;
    private Button likeButton;
    private TextView likeNum;

    /**
     * Latest loaded review, set by showDetail; the click handlers skip their work while it is
     * still null.
     */
    LongCmtEntity cmtEntity;
    private String cmtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cmtId = getIntentExtra(EXTRA_CMT_ID, "");

        String scheme = getIntent().getScheme();
        if(!StringUtil.isEmpty(scheme)){
            cmtId = getIntent().getDataString();
            cmtId = cmtId.replace(scheme+"://","");
        }

        setContentView(R.layout.act_long_cmt_detail);
    }

    @Override
    protected void initViews() {
        setTitleText("书评详情");
        setLeftBackButton(new CloseClickListener(this));
        setRightMoreButton(new ReportClickListener(this));
    }

    @Override
    protected void initData() {
        scrollView = (ObservableScrollView) findViewById(R.id.act_long_cmt_detail_text_layout_scroll);
        textLayout = (LinearLayout) findViewById(R.id.act_long_cmt_detail_text_layout);
        titleView = (TextView) findViewById(R.id.act_long_cmt_detail_title);
        userLayout = (LinearLayout) findViewById(R.id.act_long_cmt_detail_user_layout);
        userIcon = (ImageView) findViewById(R.id.act_long_cmt_detail_user_icon);
        userName = (TextView) findViewById(R.id.act_long_cmt_detail_user_name);
        descView = (TextView) findViewById(R.id.act_long_cmt_detail_desc);
        webView = (WebView) findViewById(R.id.act_long_cmt_detail_webview);

        likeLayout = (LinearLayout) findViewById(R.id.act_long_cmt_detail_like_btn_layout);
        likeButton = (Button) findViewById(R.id.act_long_cmt_detail_like_btn);
        likeNum = (TextView) findViewById(R.id.act_long_cmt_detail_like_num);
    }

    @Override
    protected void initListeners() {
        userLayout.setOnClickListener(this);
        likeButton.setOnClickListener(this);

        // The request starts only after initData has found the views, because showDetail writes
        // into them when the reply arrives.
        loadDetail();
    }

    private void loadDetail() {
        LongCmtEntity.getLongCmtDetail(this, cmtId, new LongCmtDetailCallback(this));
    }

    // 展示数据
    void showDetail(LongCmtEntity entity) {
        cmtEntity = entity;
        // A tp of 1 means the review text is shown natively, with title, round avatar, name and
        // content. Any other tp hides the scroll view and loads the review's link in the WebView.
        if (entity.tp == 1) {
            scrollView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            titleView.setText(entity.title);
            ImageLoader.getInstance().loadCircular(userIcon, entity.getUserIcon(), R.drawable.default_user_icon,true);
            userName.setText(entity.getTextName());
            descView.setText(entity.content);
        } else {
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            loadWebContent(entity.link);
        }
        // The like count and state are refreshed in both display modes.
        updatePraiseState(entity);
    }

    // 更新点赞状态
    void updatePraiseState(LongCmtEntity entity) {
        // The count gets "个人赞" appended, so a praise of 12 reads "12个人赞". The button is selected
        // only when hadPraise is 1.
        likeNum.setText(entity.praise + "个人赞");
        likeButton.setSelected(entity.hadPraise == 1);
    }

    private void loadWebContent(String url){
        // JavaScript, the page client and the download listener are set on every call, before
        // loadUrl, so they apply to the page being loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DetailWebViewClient(this));
        webView.setDownloadListener(new DetailDownloadListener(this));

        // A progress dialog is opened before the page request starts.
        showProgressDialog("请稍候...", true, false, null);
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_long_cmt_detail_user_layout:
                if (cmtEntity == null) {
                    break;
                }
                // The user page gets a UserEntity carrying only the author's id, passed under
                // "other-intent".
                UserEntity userEntity = new UserEntity();
                userEntity.id = cmtEntity.getUserId();
                Intent intent = new Intent(getApplicationContext(), OtherUserAct.class);
                intent.putExtra("other-intent", userEntity);
                startActivity(intent);
                break;
            case R.id.act_long_cmt_detail_like_btn:
                onLikeClicked();
                break;
        }
    }

    private void onLikeClicked() {
        if (cmtEntity != null) {
            // The flag tells the server which way to toggle. hadPraise 0 sends true (add a like),
            // and any other value sends false. PriceRefreshCallback handles the reply.
            ApiClient.getInstance().setReviewPraise(this, cmtEntity.id, cmtEntity.hadPraise == 0, new PriceRefreshCallback(this));
        }
    }

    /**
     * Sends reportReview for the loaded review's id, and ReportResultCallback handles the reply;
     * cmtEntity must already be loaded.
     */
    final void reloadDetail(){
        ApiClient.getInstance().reportReview(this, cmtEntity.id, new ReportResultCallback(this));
    }
}
