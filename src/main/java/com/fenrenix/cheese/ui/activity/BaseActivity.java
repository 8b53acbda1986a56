/*
 * Base for plain activities that share a common title bar, a progress dialog and page analytics.
 * Either setContentView overload runs the subclass hooks initViews, initData and initListeners in
 * that order, so the title-bar helpers can be used from those hooks onward. The title-bar setters
 * look up fixed view ids on every call and switch visibility, icons and listeners. The progress
 * dialog lives in one field that only synchronized methods touch. Resume and pause report page
 * start and end under the subclass's simple name, and activity results are also offered to the
 * sharing service.
 */
package com.fenrenix.cheese.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.Future;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.Serializable;

public abstract class BaseActivity extends Activity {

    /**
     * Starts as the common title color resource and changes only through setTitleBackgroundColor.
     */
    private int titleBgColor = R.color.common_title_bg;

    /**
     * The single progress dialog this activity owns. It is replaced whenever showProgressDialog
     * runs while no dialog is showing.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first. The request code is then given to the sharing
        // service, and only a non-null handler receives the request code, result code and data.
        // When the service returns null, nothing more happens.
        super.onActivityResult(requestCode, resultCode, data);

        UMSsoHandler ssoHandler = ShareManager.getInstance().getSocialService().a(requestCode);

        if (ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Sets or clears only the translucent status bar bit and keeps the other window flags. OR adds
     * the bit and AND with its complement removes it. The window sees the change only once
     * setAttributes re-applies the parameters.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {//沉浸式状态栏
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
        // The view is attached before the hooks run, so they can find views by id. Every call
        // reruns all three hooks.
        super.setContentView(view);

        initViews();
        initData();
        initListeners();
    }


    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent and passes the view to the overload above, so both entry
        // points run the same hooks once per call.
        setContentView(View.inflate(this, layoutResID, null));
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    public void setTitleBackgroundColor(int color) {
        titleBgColor = color;
    }

    /**
     * The runtime type of defaultValue picks the Intent getter. String is tested before
     * Serializable because String and the boxed types are all Serializable and would otherwise
     * fall into the last branch. A String falls back to the default only when the key is absent,
     * so a key holding null returns null. The Serializable branch ignores the default and returns
     * null for a missing key. A null default matches no branch and also returns null. Example:
     * getIntentExtra("page", 0) with no "page" extra takes the Integer branch and returns 0.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getIntentExtra(String key, T defaultValue) {
        T ret = null;
        if (defaultValue instanceof String) {
            ret = (T) (getIntent().hasExtra(key) ? getIntent().getStringExtra(key) : defaultValue);
        } else if (defaultValue instanceof Boolean) {
            ret = (T) Boolean.valueOf(getIntent().getBooleanExtra(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            ret = (T) Integer.valueOf(getIntent().getIntExtra(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Float) {
            ret = (T) Float.valueOf(getIntent().getFloatExtra(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            ret = (T) Long.valueOf(getIntent().getLongExtra(key, (Long) defaultValue));
        } else if (defaultValue instanceof Serializable) {
            ret = (T) getIntent().getSerializableExtra(key);
        }
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the page name, so each subclass is counted as its own page.
        // onPause ends the page under the same name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * Follows getParent up to the outermost activity. It returns this when there is no parent.
     */
    public Activity getRootActivity() {
        Activity ret = this;
        while (ret.getParent() != null) {
            ret = ret.getParent();
        }
        return ret;
    }

    /**
     * Does nothing while a dialog is already showing, so repeated calls keep one dialog. Otherwise
     * the layout is inflated from the root activity's application context and the dialog is
     * created against the root activity. The message and back-key listener are set only when
     * creation returns a dialog. The listener takes isBackKeyCancel before finishActOnBackKeyUp,
     * the reverse of this method's parameter order.
     */
    synchronized public void showProgressDialog(String message, boolean finishActOnBackKeyUp, boolean isBackKeyCancel, Future<JsonObject> future) {
        if (progressDialog == null || progressDialog.isShowing() == false) {
            View view = View.inflate(getRootActivity().getApplicationContext(), R.layout.common_dialog_progressbar, null);
            progressDialog = DialogHelper.getInstance().createDialog(getRootActivity(), view, false);
            if (progressDialog != null) {
                ((TextView) view.findViewById(R.id.common_dialog_loading_txt)).setText(message);
                progressDialog.setOnKeyListener(new BaseActivityBackListener(this, isBackKeyCancel, finishActOnBackKeyUp));
            }
        }
    }

    /**
     * Returns true whenever a showing dialog was found, even if dismiss threw. In that case the
     * throwable is logged and not rethrown.
     */
    synchronized public boolean dismissProgressDialog() {
        boolean ret = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Throwable e) {
                LogUtil.error("BaseActivity", "show dialog error", e);
            }
            ret = true;
        }
        return ret;
    }

    /**
     * The content view must contain the common title bar, because findViewById returns null
     * otherwise and setVisibility then throws.
     */
    protected void setTitleRes(int textId) {
        TextView titleTV = (TextView) findViewById(R.id.common_title_text);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(textId);
    }

    protected void setTitleText(String title) {
        TextView titleTV = (TextView) findViewById(R.id.common_title_text);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    protected void setLeftCloseButton(OnClickListener clickListener) {
        setLeftButton(R.drawable.common_title_left_close_btn_icon, clickListener);
    }

    protected void setLeftBackButton(OnClickListener clickListener) {
        setLeftButton(R.drawable.common_title_left_back_btn_icon, clickListener);
    }

    protected void setLeftSearchButton(OnClickListener clickListener) {
        setLeftButton(R.drawable.common_title_left_search_btn_icon, clickListener);
    }

    /**
     * A null listener hides the left button and leaves its icon and old listener unchanged. A
     * non-null one sets the icon and puts the listener on the whole layout.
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
        // Text mode shows the text and hides both icons even when the listener is null. Text and
        // listener change only for a non-null listener, and a null one hides the area.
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

    protected void setRightSettingButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_setting_icon, clickListener);
    }

    protected void setRightQrButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_qr, clickListener);
    }

    protected void setRightMoreButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_more, clickListener);
    }

    protected void setRightShareButton(OnClickListener clickListener) {
        setRightImageButton(R.drawable.common_title_right_send_timeline_icon, clickListener);
    }

    /**
     * 设置右边按钮为Image Button
     */
    protected void setRightImageButton(int iconId, OnClickListener clickListener) {
        // Image mode uses only the second icon slot. The icon is set before the listener check, so
        // it changes even when a null listener hides the area.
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
        // The area shows only when both listeners are non-null; if either is null the whole area
        // hides. The listeners go on the two icons, so each icon handles its own tap.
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
