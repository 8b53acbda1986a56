/*
 * Base for swipe-back fragment activities that adds day/night theming, event-bus registration,
 * view binding and a login check. It also carries the title-bar, progress-dialog and analytics
 * helpers also found in BaseActivity. The theme value is read once when the instance is built,
 * applied before super.onCreate and reused by several title-bar helpers to choose day or night
 * icons. setContentView binds annotated views, sets the swipe-back mode, then runs initViews,
 * initData and initListeners in order. The bus registration made in onCreate is removed in
 * onDestroy.
 */
package com.fenrenix.cheese.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.Future;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.event.BaseActEvent;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.ui.util.swipeback.app.SwipeBackActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.sso.UMSsoHandler;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public abstract class BaseFragmentActivity extends SwipeBackActivity {

    private int titleBgColor = R.color.common_title_bg;

    private Dialog progressDialog;
    /**
     * Read from key-value storage when the instance is constructed, with a default of 0. 0 means
     * day and any other value means night. Because it is read once, a stored change affects only
     * activities created later.
     */
    public int themeType= KvDbUtil.read("theme_type",0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate so that views inflated afterwards use the
        // chosen style.
        if(themeType==0){
            setTheme(R.style.DayTheme);
        }else{
            setTheme(R.style.NightTheme);
        }
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so the bus drops its reference to the activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty main-thread handler that subclasses override to react to BaseActEvent. This
     * EventBus version finds handlers by the onEvent name prefix, so every subclass has at least
     * one handler when it registers.
     */
    public void onEventMainThread(BaseActEvent event){}

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {//沉浸式状态栏
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding happens after the view is attached because ButterKnife resolves fields by id, so
        // initViews already sees bound fields. The swipe-back mode is set before the hooks run.
        ButterKnife.bind(this);

        setSwipeBackMode(1);
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null handler from the sharing service receives the result; otherwise nothing
        // more happens.
        UMSsoHandler ssoHandler = ShareManager.getInstance().getSocialService().a(requestCode);

        if (ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    public void setTitleBackgroundColor(int color) {
        titleBgColor = color;
    }

    /**
     * Reads from this activity's own intent. The overload below accepts any intent.
     */
    public <T> T getIntentExtra(String key, T defaultValue) {
        return getIntentExtra(getIntent(), key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    protected <T> T getIntentExtra(Intent intent, String key, T defaultValue) {
        T ret = null;
        if (defaultValue instanceof String) {
            ret = (T) intent.getStringExtra(key);
        } else if (defaultValue instanceof Boolean) {
            ret = (T) Boolean.valueOf(intent.getBooleanExtra(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            ret = (T) Integer.valueOf(intent.getIntExtra(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Float) {
            ret = (T) Float.valueOf(intent.getFloatExtra(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            ret = (T) Long.valueOf(intent.getLongExtra(key, (Long) defaultValue));
        } else if (defaultValue instanceof Serializable) {
            ret = (T) intent.getSerializableExtra(key);
        }
        return ret != null ? ret : defaultValue;
    }



    /**
     * Walks getParent to the outermost activity and casts each parent to BaseFragmentActivity.
     * Every activity in the chain must be one, or a ClassCastException is thrown.
     */
    public BaseFragmentActivity getRootActivity() {
        BaseFragmentActivity ret = this;
        while (ret.getParent() != null) {
            ret = (BaseFragmentActivity) ret.getParent();
        }
        return ret;
    }

    /**
     * Keeps at most one showing dialog and builds it against the root activity. The listener's
     * flag order is isBackKeyCancel, then finishActOnBackKeyUp.
     */
    synchronized public void showProgressDialog(String message, boolean finishActOnBackKeyUp, boolean isBackKeyCancel, Future<JsonObject> future) {
        if (progressDialog == null || progressDialog.isShowing() == false) {
            View view = View.inflate(getRootActivity().getApplicationContext(), R.layout.common_dialog_progressbar, null);
            progressDialog = DialogHelper.getInstance().createDialog(getRootActivity(), view, false);
            if (progressDialog != null) {
                ((TextView) view.findViewById(R.id.common_dialog_loading_txt)).setText(message);
                progressDialog.setOnKeyListener(new FragmentActivityBackListener(this, isBackKeyCancel, finishActOnBackKeyUp));
            }
        }
    }

    /**
     * Returns true only when dismiss completes. A throwable from the check or the dismiss is
     * swallowed and leaves false.
     */
    synchronized public boolean dismissProgressDialog() {
        boolean ret = false;
        try{
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                ret = true;
            }
        }catch(Throwable e){
            // dismiss failures are ignored
        }
        return ret;
    }
    /**
     * color is an actual color value passed to setBackgroundColor, not a resource id.
     */
    protected void setTitleBarColor(int color) {
        RelativeLayout layoutLayout = (RelativeLayout) findViewById(R.id.common_title_layout);
        layoutLayout.setBackgroundColor(color);
    }

    protected void hideTitleBar(){
        RelativeLayout layoutLayout = (RelativeLayout) findViewById(R.id.common_title_layout);
        layoutLayout.setVisibility(View.GONE);
    }
    protected void showTitleBar(){
        RelativeLayout layoutLayout = (RelativeLayout) findViewById(R.id.common_title_layout);
        layoutLayout.setVisibility(View.VISIBLE);
    }

    protected void setTitleRes(int textId) {
        TextView titleTV = (TextView) findViewById(R.id.common_title_text);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(textId);
    }

    public void setTitleText(String title) {
        TextView titleTV = (TextView) findViewById(R.id.common_title_text);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    /**
     * Hides the left button but keeps its icon and listener. A later setLeftButton with a listener
     * shows it again.
     */
    protected void hideLeftButton(){
        LinearLayout leftLayout = (LinearLayout) findViewById(R.id.common_title_left_btn);
        leftLayout.setVisibility(View.GONE);
    }

    protected void setLeftClassifyButton(OnClickListener clickListener){
        setLeftButton(R.drawable.common_title_left_classify,clickListener);
    }

    protected void setLeftCloseButton(OnClickListener clickListener) {
        setLeftButton(R.drawable.common_title_left_close_btn_icon, clickListener);
    }

    protected void setLeftBackButton(OnClickListener clickListener) {
        // themeType 0 selects the day back icon; any other value selects the night one.
        setLeftButton((themeType==0?R.drawable.common_title_left_back_btn_icon:R.drawable.night_type_back), clickListener);
    }

    protected void setLeftAddButton(OnClickListener clickListener){
        setLeftButton((themeType==0?R.drawable.common_left_add_btn:R.drawable.common_left_add_btn), clickListener);
    }

    protected void setLeftSearchButton(OnClickListener clickListener) {
        setLeftButton(R.drawable.common_title_left_search_btn_icon, clickListener);
    }

    protected void setLeftScanButton(OnClickListener clickListener) {
        // The day variant reuses the right-side QR drawable, while night uses its own scan icon.
        setLeftButton(themeType==0?R.drawable.common_title_right_qr:R.drawable.night_type_scan, clickListener);
    }

    /**
     * A null listener hides the button and leaves the old icon and listener in place. Otherwise
     * the icon is set and the listener goes on the whole layout.
     */
    protected void setLeftButton(int iconId, OnClickListener clickListener) {
        LinearLayout leftLayout = (LinearLayout) findViewById(R.id.common_title_left_btn);
        ImageView iconIV = (ImageView) findViewById(R.id.common_title_left_btn_icon);
        leftLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            iconIV.setImageResource(iconId);
            leftLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置右边按钮为纯文字
     */
    protected void setRightTextButton(int textId, OnClickListener clickListener) {
        // Text and listener change only for a non-null listener, but the icons hide and the text
        // shows either way.
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_right_btn);
        ImageView icon1IV = (ImageView) findViewById(R.id.common_title_right_btn_image_1);
        ImageView icon2IV = (ImageView) findViewById(R.id.common_title_right_btn_image_2);
        TextView textTV = (TextView) findViewById(R.id.common_title_right_btn_txt);
        textTV.setVisibility(View.VISIBLE);
        icon1IV.setVisibility(View.GONE);
        icon2IV.setVisibility(View.GONE);

        rightLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            rightLayout.setOnClickListener(clickListener);
            textTV.setText(textId);
        }
    }

    protected void setRightShareButton(OnClickListener clickListener) {
        setRightImageButton((themeType==0?R.drawable.item_cmt_share_icon:R.drawable.common_title_right_share_btn_white), clickListener);
    }

    protected void setRightClassifyButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_left_classify, clickListener);
    }

    protected void setRightSettingButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_setting_icon, clickListener);
    }

    protected void setRightQrButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_qr, clickListener);
    }

    protected void setRightSearchButton(OnClickListener clickListener) {
        setRightImageButton((themeType==0?R.drawable.common_title_right_search:R.drawable.night_type_search), clickListener);
    }

    protected void setRightMoreButton(OnClickListener clickListener) {
        setRightImageButton((themeType==0?R.drawable.act_card_more:R.drawable.night_type_more), clickListener);
    }

    protected void setRightSendTimelineButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_send_timeline_icon, clickListener);
    }

    /**
     * Follows the same steps as setRightImageButton with the collection drawable fixed in the
     * second slot.
     */
    protected void setRightCollectionButton(OnClickListener clickListener){
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_right_btn);
        ImageView icon1IV = (ImageView) findViewById(R.id.common_title_right_btn_image_1);
        ImageView icon2IV = (ImageView) findViewById(R.id.common_title_right_btn_image_2);
        TextView textTV = (TextView) findViewById(R.id.common_title_right_btn_txt);
        textTV.setVisibility(View.GONE);
        icon1IV.setVisibility(View.GONE);
        icon2IV.setVisibility(View.VISIBLE);

        icon2IV.setImageResource(R.drawable.common_title_right_collection_btn);
        rightLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            rightLayout.setOnClickListener(clickListener);
        }
    }


    /**
     * 设置右边按钮为Image Button
     */
    protected void setRightImageButton(int iconId, OnClickListener clickListener) {
        // Uses only the second icon slot. The icon changes even when a null listener hides the
        // area.
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_right_btn);
        ImageView icon1IV = (ImageView) findViewById(R.id.common_title_right_btn_image_1);
        ImageView icon2IV = (ImageView) findViewById(R.id.common_title_right_btn_image_2);
        TextView textTV = (TextView) findViewById(R.id.common_title_right_btn_txt);
        textTV.setVisibility(View.GONE);
        icon1IV.setVisibility(View.GONE);
        icon2IV.setVisibility(View.VISIBLE);

        icon2IV.setImageResource(iconId);
        rightLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            rightLayout.setOnClickListener(clickListener);
        }
    }

    protected void setRightCollectionShareButtons(OnClickListener collectionClickListener, OnClickListener shareClickListener) {
        setRightDoubleButtons(R.drawable.common_title_right_collection_btn, R.drawable.common_title_right_share_btn, collectionClickListener, shareClickListener);
    }

    /**
     * 设置右边按钮为两个Image Button
     */
    protected void setRightDoubleButtons(int firstIconId, int secondIconId, OnClickListener firstClickListener, OnClickListener secondClickListener) {
        // The area shows only when both listeners are non-null, and each icon then gets its own
        // listener. If either listener is null, the whole area hides.
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_right_btn);
        ImageView icon1IV = (ImageView) findViewById(R.id.common_title_right_btn_image_1);
        ImageView icon2IV = (ImageView) findViewById(R.id.common_title_right_btn_image_2);
        TextView textTV = (TextView) findViewById(R.id.common_title_right_btn_txt);
        textTV.setVisibility(View.GONE);
        icon1IV.setVisibility(View.VISIBLE);
        icon2IV.setVisibility(View.VISIBLE);

        icon1IV.setImageResource(firstIconId);
        icon2IV.setImageResource(secondIconId);

        if (firstClickListener != null && secondClickListener != null) {
            rightLayout.setVisibility(View.VISIBLE);
            icon1IV.setOnClickListener(firstClickListener);
            icon2IV.setOnClickListener(secondClickListener);
        } else {
            rightLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Hides the right area only; icons, text and listeners keep their last values.
     */
    protected void hideRightButton(){
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.common_title_right_btn);
        rightLayout.setVisibility(View.GONE);
    }

    /**
     * The user counts as logged out when StringUtil.isEmpty reports the auth token empty, and
     * false is returned whether or not a jump happens. With isNeedJump a toast asks for login and
     * LoginAct starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The passed
     * context is finished only when it is an Activity and isNeedFinsh is true. A non-empty token
     * returns true with no side effects.
     */
    public boolean checkLogin(Context context, boolean isNeedJump, boolean isNeedFinsh) {
        if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            if (isNeedJump) {
                DebugToast.showToast("请先登录");
                Intent intent = new Intent(context.getApplicationContext(), LoginAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                if (context instanceof Activity && isNeedFinsh) {
                    ((Activity) context).finish();
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
