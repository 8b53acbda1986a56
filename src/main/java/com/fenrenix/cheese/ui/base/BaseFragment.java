package com.fenrenix.cheese.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;

/**
 * Fragment基类: 布局由getLayoutId给出, initData时调用loadData.
 * 带标题栏(common_title_*)的布局可用下面的标题栏方法.
 */
public abstract class BaseFragment extends com.fenrenix.cheese.ui.activity.BaseFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    @Override
    public void initData() {
        loadData();
    }

    /**
     * 加载数据, 默认什么都不做
     */
    public void loadData() {
    }

    /**
     * 加载下一页, 默认什么都不做
     */
    public void onLoadMore() {
    }

    /**
     * 加载时显示的View, 默认没有
     */
    /**
     * The host activity, also before onCreateView (getBaseActivity is cached there).
     */
    public BaseFragmentActivity getHostActivity() {
        return (BaseFragmentActivity) getActivity();
    }

    /**
     * Whether someone is logged in; with isNeedJump, a toast and the login screen when not.
     */
    public boolean checkLogin(boolean isNeedJump) {
        return getBaseActivity().checkLogin(getBaseActivity(), isNeedJump, false);
    }

    public View getLoadingView(int request) {
        return null;
    }

    public void setTitleText(String title) {
        TextView titleTV = (TextView) getContentView().findViewById(R.id.common_title_text);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    public void hideTitleBar() {
        RelativeLayout layoutLayout = (RelativeLayout) getContentView().findViewById(R.id.common_title_layout);
        layoutLayout.setVisibility(View.GONE);
    }

    public void setLeftBackButton(View.OnClickListener clickListener) {
        LinearLayout leftLayout = (LinearLayout) getContentView().findViewById(R.id.common_title_left_btn);
        ImageView iconIV = (ImageView) getContentView().findViewById(R.id.common_title_left_btn_icon);
        leftLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            iconIV.setImageResource(themeType == 0 ? R.drawable.common_title_left_back_btn_icon : R.drawable.night_type_back);
            leftLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置右边按钮为纯文字
     */
    public void setRightButton(int textId, View.OnClickListener clickListener) {
        LinearLayout rightLayout = (LinearLayout) getContentView().findViewById(R.id.common_title_right_btn);
        TextView textTV = (TextView) getContentView().findViewById(R.id.common_title_right_btn_txt);
        getContentView().findViewById(R.id.common_title_right_btn_image_1).setVisibility(View.GONE);
        getContentView().findViewById(R.id.common_title_right_btn_image_2).setVisibility(View.GONE);
        textTV.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            rightLayout.setOnClickListener(clickListener);
            textTV.setText(textId);
        }
    }

    public void setRightCreateButton(View.OnClickListener clickListener) {
        LinearLayout rightLayout = (LinearLayout) getContentView().findViewById(R.id.common_title_right_btn);
        ImageView icon2IV = (ImageView) getContentView().findViewById(R.id.common_title_right_btn_image_2);
        getContentView().findViewById(R.id.common_title_right_btn_image_1).setVisibility(View.GONE);
        getContentView().findViewById(R.id.common_title_right_btn_txt).setVisibility(View.GONE);
        icon2IV.setVisibility(View.VISIBLE);
        icon2IV.setImageResource(R.drawable.common_title_right_setting_icon_write);
        ((TextView) getContentView().findViewById(R.id.common_title_right_btn_word_2)).setText(R.string.fgm_channel_detail_create);
        rightLayout.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
        if (clickListener != null) {
            rightLayout.setOnClickListener(clickListener);
        }
    }
}
