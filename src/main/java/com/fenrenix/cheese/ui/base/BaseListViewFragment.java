/*
 * Base fragment for pull-to-refresh lists backed by an XListView and a BaseHolderAdp. initViews
 * wires the bound views: the empty and login hints, dividers, the adapter, the SwipeRefreshLayout
 * and the load-more footer. Loading runs through fetch into the subclass's loadData, which is
 * handed dataCallback. The result reaches onDataLoaded, which replaces the rows when the reported
 * mode is 1 and appends them otherwise. The data helpers forward to the adapter and do nothing
 * before initViews has created it.
 */
package com.fenrenix.cheese.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.XListView;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 列表页面基类
 */

public abstract class BaseListViewFragment<DataSource> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Query modes passed to loadData: MODE_REFRESH (1) for pull-to-refresh, MODE_LOADING (3) for
     * the first load and load-more. Only a reported mode of 1 replaces the rows in onDataLoaded.
     */
    public static final int MODE_REFRESH = 1, MODE_APPEND = 2, MODE_LOADING = 3;

    @Bind(R.id.fgm_cheese_listview)
    XListView fgm_cheese_listview;
    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout refreshWidget;
    @Bind(R.id.common_loading_layout)
    LinearLayout loadingLayout;
    @Bind(R.id.common_not_login_view)
    LinearLayout loginView;
    @Bind(R.id.common_not_login_view_text)
    TextView loginViewText;
    @Bind(R.id.common_empty_view)
    LinearLayout emptyView;
    @Bind(R.id.common_empty_view_text)
    TextView emptyViewText;


    /**
     * Null until initViews(View) creates it. Before then the data helpers below do nothing or return
     * empty values.
     */
    private BaseHolderAdp<DataSource, Object> adapter;
    /**
     * Set to the query mode onDataLoaded receives; starts at 1.
     */
    int page = 1;
    /**
     * The callback fetch hands to every loadData call; it is built with a reference to this
     * fragment.
     */
    LoadCallback dataCallback = new ListViewDataCallback(this);
    /**
     * Root view saved by initViews. The background setters below dereference it, so they must be
     * called after initViews.
     */
    private View contentView;

    @Override
    public final void initViews(View contentView) {
        this.contentView = contentView;
        // The hint may be a String or an Integer string resource id; any other type leaves the
        // layout's own text.
        if (emptyViewText != null && !StringUtil.isEmpty(getEmptyHint())) {
            if (getEmptyHint() instanceof String) {
                emptyViewText.setText((String) getEmptyHint());
            } else if (getEmptyHint() instanceof Integer) {
                emptyViewText.setText((Integer) getEmptyHint());
            }
        }

        // The login prompt shows only when the subclass gives a hint and AppPrefs holds no auth
        // token; otherwise it is hidden. loginViewText is used without its own check, relying on
        // bind having set it along with loginView.
        if (!StringUtil.isEmpty(getLoginHint()) && loginView != null && StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            loginViewText.setText(getLoginHint());
            loginView.setVisibility(View.VISIBLE);
            loginView.setOnClickListener(new ListLoginClickListener(this));
        } else if (loginView != null) {
            loginView.setVisibility(View.GONE);
        }

        if (!isDividerVisible()) {
            fgm_cheese_listview.setDividerHeight(0);
        }
        adapter = createAdapter();
        fgm_cheese_listview.setAdapter(adapter);
        if (isRefreshEnabled()) {
            refreshWidget.setEnabled(true);
            refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                    R.color.refresh_color3, R.color.refresh_color4);
            refreshWidget.setOnRefreshListener(this);
        } else
            refreshWidget.setEnabled(false);
        if (isLoadMoreEnabled()) {
            fgm_cheese_listview.setPullLoadEnable(true, new ListLoadMoreListener(this));
        }

        // Refresh comes from the SwipeRefreshLayout, not from the list's own header.
        fgm_cheese_listview.setPullRefreshEnable(false);
    }


    @Override
    public void loadData() {
        fetch(1, MODE_LOADING);
    }

    @Override
    public final void onLoadMore() {
        loadPage(MODE_LOADING);
    }


    @Override
    public void onRefresh() {
        fetch(1, MODE_REFRESH);
    }


    /**
     * Loads page 1 in the given mode. onLoadMore passes MODE_LOADING (3) here.
     */
    public final void loadPage(int mode) {
        fetch(1, mode);
    }


    /**
     * Single path into loadData, so every request carries dataCallback; the page argument is
     * passed on, not stored.
     */
    void fetch(int page, int mode) {
        loadData(page, mode, dataCallback);
    }

    /**
     * Worked case: mode 1 with an empty list and an empty hint set shows the empty view, clears
     * the adapter and scrolls to the top. Mode 2 or 3 with five items appends them and leaves the
     * empty view hidden, since every call hides it first.
     */
    void onDataLoaded(int queryMode, List dataList) {
        setEmptyVisible(false);
        this.page = queryMode;
        // Stops the swipe spinner whatever mode the result came in.
        refreshWidget.setRefreshing(false);
        if (queryMode == 1) {
            if (!StringUtil.isEmpty(getEmptyHint())) {
                // Without an empty hint, an empty first page just shows an empty list.
                if (StringUtil.isEmpty(dataList)) setEmptyVisible(true);
            }
            adapter.setData(dataList);
            // Scrolls back to the first row after replacing, so a refresh does not keep the old
            // scroll position.
            getListView().setSelection(0);
        } else {
            adapter.appendData(dataList);
        }
    }

    /**********************************************************方法定义,可重写************************************************************/

    protected abstract BaseHolderAdp createAdapter();

    /**
     * Subclasses start the request for the page and mode and report the result through the
     * callback so onDataLoaded runs.
     */
    protected abstract void loadData(int page, int mode, LoadCallback callback);

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 分割线是否显示,默认显示
     */
    public boolean isDividerVisible() {
        return true;
    }

    public String getTitle() {
        return null;
    }

    public Object getEmptyHint() {
        return null;
    }


    public String getLoginHint() {
        return null;
    }

    public void setEmptyVisible(boolean visible) {
        // The null check covers calls before bind or after unbind.
        if (emptyView != null)
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmptyClickListener(View.OnClickListener clickListener) {
        if (emptyView != null)
            emptyView.setOnClickListener(clickListener);
    }


    /**********************************************************操作方法************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.fgm_cheese_list;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void setContentBackgroundColor(int backgroundColor) {
        // Throws NullPointerException if called before initViews stored the root view.
        contentView.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setContentBackgroundResource(int resourceId) {
        contentView.setBackgroundResource(resourceId);
    }


    public final XListView getListView() {
        return fgm_cheese_listview;
    }

    public final View getLoadingLayout() {
        return loadingLayout;
    }


    public final void finishLoad() {
        // The null check lets this run without error after the views are unbound.
        if (fgm_cheese_listview != null)
            fgm_cheese_listview.stopLoadMore();
    }


    public final BaseHolderAdp getAdapter() {
        return adapter;
    }


    public final List<DataSource> getData() {
        // Without an adapter, a new empty list is returned, so changes to it do not reach the
        // list.
        return adapter == null ? new ArrayList<DataSource>() : adapter.getData();
    }

    public final int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public final DataSource getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    public void setData(List<DataSource> dataList) {
        if (adapter != null) {
            adapter.setData(dataList);
        }
    }

    public void appendData(List<DataSource> dataList) {
        if (adapter != null) {
            adapter.appendData(dataList);
        }
    }

    public void prependData(List<DataSource> dataList) {
        if (adapter != null) {
            adapter.prependData(dataList);
        }
    }

    public void removeDataList(List<DataSource> dataList) {
        if (adapter != null) {
            adapter.removeDataList(dataList);
        }
    }

    public void removeData(DataSource data) {
        if (adapter != null) {
            adapter.removeData(data);
        }
    }


    protected View newView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
