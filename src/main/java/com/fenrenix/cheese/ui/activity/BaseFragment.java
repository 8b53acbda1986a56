/*
 * Base fragment that fixes the order in which subclasses build their screen, and ties each
 * instance to the default EventBus and to page analytics. onCreateView is final: it caches the
 * host activity and applies the day or night theme. It then asks the subclass for its root view,
 * binds ButterKnife fields to it, runs both initViews hooks and, unless shouldLoadOnCreate returns
 * false, initData. The fragment is registered with EventBus from onCreate until onDestroy, so
 * onEventMainThread overrides receive BaseFgmEvent posts only in that window.
 */
package com.fenrenix.cheese.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.event.BaseFgmEvent;

import de.greenrobot.event.EventBus;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

    private BaseFragmentActivity activity;
    private View contentView;

    /**
     * Read once when the fragment is constructed, with 0 as default; in onCreateView 0 selects the
     * day theme and any other value the night theme.
     */
    public int themeType = KvDbUtil.read("theme_type", 0);
    public int loadState = 1;
    public boolean isLoading = false;
    public boolean hasLoaded = false;

    public BaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(BaseFgmEvent event) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached here, so getBaseActivity returns null before the first onCreateView; the cast
        // fails if the host is not a BaseFragmentActivity.
        activity = (BaseFragmentActivity) getActivity();

        if (themeType == 0) {
            getBaseActivity().setTheme(R.style.DayTheme);
        } else {
            getBaseActivity().setTheme(R.style.NightTheme);
        }

        contentView = createContentView(inflater, container, savedInstanceState);
        // Binding must follow createContentView because the bound fields live in that view, and
        // precede initViews so both hooks can already use them.
        ButterKnife.bind(this, contentView);

        initViews(contentView);
        initViews();
        if (shouldLoadOnCreate()) {
            initData();
        }
        return contentView;
    }

    /**
     * 创建contentView
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 获取根View对象
     */
    protected View getContentView() {
        return contentView;
    }

    public abstract void initViews(View contentView);

    public abstract void initViews();

    /**
     * 设置内容颜色
     */
    protected void setContentBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    /**
     * 设置内容背景
     */
    protected void setContentBackgroundResource(int resid) {
        contentView.setBackgroundResource(resid);
    }

    /**
     * Returning false skips initData in onCreateView; the views are still built and bound.
     */
    public boolean shouldLoadOnCreate() {
        return true;
    }

    /**
     * 执行下载数据操作
     */
    public abstract void initData();

    /**
     * fragment改变触发
     */
    public void onFragmentChanged(int position, Fragment curFgm) {
    }

    /**
     * 统计Fragments的使用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Page timing is keyed by the subclass's simple class name, so this start pairs with the
        // onPageEnd in onPause for the same name.
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * 得到BaseActivity
     */
    public BaseFragmentActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    public boolean onBackKey(int keyCode, KeyEvent event) {
        // Finishes the host activity and returns false; it relies on onCreateView having cached
        // the activity, otherwise getBaseActivity is null.
        getBaseActivity().finish();
        return false;
    }
}
