/*
 * Base for list fragments whose rows come from a subclass's loadData and adapter. initViews(View)
 * sets up the divider, empty text, login gate and adapter. initViews() turns pull-to-refresh and
 * load-more on or off from the overridable flags. Every load calls loadData with 1 first and the
 * request type second, passing the shared loadCallBack. onDataLoaded then replaces the items on a
 * refresh or appends them otherwise, and the item helpers and getters guard against an adapter not
 * yet created.
 */
package com.fenrenix.cheese.ui.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.base.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base list fragment
 * <p/>
 * 使用配置：
 * 1、isRefreshEnabled  是否开启 下拉刷新 可不写
 * 2、isLoadMoreEnabled 是否开启 上拉加载 可不写
 * 3、hasDivider        是否有底部线条  可不写
 * <p/>
 */
public abstract class CheeseListBaseFgm<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * In onDataLoaded, TYPE_REFRESH replaces the rows and scrolls to the top, and any other value,
     * including TYPE_LOAD_MORE and TYPE_LOADING, appends.
     */
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;
    public static final int TYPE_LOADING = 3;

    @Bind(R.id.fgm_cheese_listview)
    XListView fgmListview;          //List view
    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout refreshWidget;
    @Bind(R.id.common_loading_layout)
    LinearLayout loadingLayout; //初次加载进度条的布局
    @Bind(R.id.common_not_login_view)
    LinearLayout loginView;         //未登录界面
    @Bind(R.id.common_not_login_view_text)
    TextView loginViewText; //未登录时提醒

    @Bind(R.id.common_empty_view)
    LinearLayout emptyView;         //无数据界面
    @Bind(R.id.common_empty_view_text)
    TextView emptyViewText;

    private ItemListAdapter<T> adapter; //ListView适配器

    @Override
    protected int getLayoutId() {
        return R.layout.fgm_cheese_list;
    }

    @Override
    public final void initViews(View view) {
        // A subclass returning false from hasDivider gets zero-height dividers.
        if (!hasDivider()) {
            fgmListview.setDividerHeight(0);
        }
        // emptyViewText keeps its current text unless getEmptyText returns something non-empty.
        if (emptyViewText != null && !StringUtil.isEmpty(getEmptyText())) {
            emptyViewText.setText(getEmptyText());
        }

        if (isLoginRequired() && loginView != null) {
            // With no auth token the login view covers the list, shows getLoginHint or the
            // fallback text, and handles clicks through LoginClickListener.
            if (StringUtil.isEmpty(AppPrefs.getAuthToken())) {
                loginViewText.setText(StringUtil.isEmpty(getLoginHint()) ? "请先登录" : getLoginHint());
                loginView.setVisibility(View.VISIBLE);
                loginView.setOnClickListener(new LoginClickListener(this));
            } else {
                loginView.setVisibility(View.GONE);

            }
        } else if (loginView != null) {
            loginView.setVisibility(View.GONE);
        }

        // Created here, so the helpers and getters below return defaults or do nothing before this
        // call.
        adapter = createAdapter();
        fgmListview.setAdapter(adapter);
        initExtraViews(view);
    }

    /**
     * loadPage and onRefresh pass 1 first and the request type second; subclasses name these
     * parameters differently, so the value each one receives follows this order.
     */
    protected abstract void loadData(int page, int type, LoadCallBack loadListener);

    @Override
    public final void initViews() {
        // setup refresh widget
        if (isRefreshEnabled()) { //是否有下拉刷新
            refreshWidget.setEnabled(true);
            refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                    R.color.refresh_color3, R.color.refresh_color4);
            refreshWidget.setOnRefreshListener(this);
        } else {
            refreshWidget.setEnabled(false);
        }

        // setup load more
        if (isLoadMoreEnabled()) { //是否开启上拉加载
            // Load-more is attached only when enabled; pull-refresh on the list itself is always
            // off because refreshWidget provides it.
            fgmListview.setPullLoadEnable(true, new LoadMoreListener(this));
        }
        fgmListview.setPullRefreshEnable(false);
    }

    @Override
    public void loadData() {
        loadPage(TYPE_LOADING);
    }

    @Override
    public void onRefresh() {
        // The second argument 1 equals TYPE_REFRESH, so the result replaces the list.
        loadData(1, 1, loadCallBack);
    }

    @Override
    public final void onLoadMore() {
        // Requests TYPE_LOADING, so onDataLoaded appends the results rather than replacing the
        // rows.
        loadPage(TYPE_LOADING);
    }

    public void initExtraViews(View containerView) {
    }

    /**
     * A single callback instance, created with the fragment, serves every request.
     */
    LoadCallBack loadCallBack = new ListLoadCallBack(this);

    public final void loadPage(int type) {
        loadData(1, type, loadCallBack);
    }

    void onDataLoaded(int type, List dataList) {
        // A response that arrives after the fragment left its activity is dropped before any view
        // is touched.
        if (getActivity() == null) {
            return;
        }
        // Hidden on every response and shown again only for an empty refresh.
        setEmptyVisible(false);
        this.loadState = type;
        refreshWidget.setRefreshing(false);
        if (type == TYPE_REFRESH) {
            // check for empty
            if (!StringUtil.isEmpty(getEmptyText()) && StringUtil.isEmpty(dataList)) {
                setEmptyVisible(true);
            }
            adapter.setItems(dataList);
            // Jumps back to the first row after a replacement.
            getListView().setSelection(0);
        } else {
            adapter.appendItems(dataList);
        }
    }

    protected final void setRefreshColors(int... resId) {
        refreshWidget.setColorSchemeResources(resId);
    }

    public final XListView getListView() {
        return fgmListview;
    }

    public View getStateView(int type) {
        if (type == TYPE_LOADING) {
            // Only TYPE_LOADING has a state view, the initial loading layout; every other type
            // gets null.
            return loadingLayout;
        }
        return null;
    }

    public final void showRefresh() {
        if (refreshWidget != null) {
            refreshWidget.setRefreshing(true);
        }
    }

    public final ItemListAdapter getAdapter() {
        return adapter;
    }

    public final List<T> getDataList() {
        // Before the adapter exists this returns a fresh empty list.
        return adapter == null ? new ArrayList<T>() : adapter.getItems();
    }

    public final int getDataCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public final T getItem2(int position) {
        return (adapter == null ? null : adapter.getItem(position));
    }

    /**
     * These item helpers do nothing until initViews(View) has created the adapter.
     */
    public void setItems(List<T> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public void appendItems(List<T> items) {
        if (adapter != null) {
            adapter.appendItems(items);
        }
    }

    public void insertItems(List<T> items) {
        if (adapter != null) {
            // Adds the items at the front of the list.
            adapter.prependItems(items);
        }
    }

    public void removeItems(List<T> items) {
        if (adapter != null) {
            adapter.removeItems(items);
        }
    }

    public void addItem(T item) {
        if (adapter != null) {
            // Wraps the single item so it takes the same append path.
            adapter.appendItems(Collections.singletonList(item));
        }
    }

    protected ItemListAdapter createAdapter() {
        return new DefaultAdapter(getBaseActivity().getApplicationContext());
    }

    protected View getItemView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean hasDivider() {
        return true;
    }

    /**
     * see loginView 是否需要处于登录状态
     */
    public boolean isLoginRequired() {
        return false;
    }

    /**
     * see loginView
     */
    public String getLoginHint() {
        return null;
    }

    protected class DefaultAdapter extends ItemListAdapter<T> {

        public DefaultAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Delegates to getItemView, whose base version returns null, so a subclass using this
            // default adapter overrides getItemView to supply rows.
            return getItemView(position, convertView, parent);
        }
    }

    public String getEmptyText() {
        return null;
    }

    public void setEmptyVisible(boolean visibility) {
        if (emptyView != null) {
            emptyView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public void setEmptyClickListener(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }

    public interface LoadCallBack {
        void onLoaded(List data, int type);
    }
}
