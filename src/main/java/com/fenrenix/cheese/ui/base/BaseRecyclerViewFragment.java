/*
 * Base fragment for paged lists shown in a RecyclerView through a BaseRecyclerAdapter with header
 * and footer support. initViews runs the subclass setup and the empty and login hints, then
 * installs a LinearLayoutManager, the adapter and the SwipeRefreshLayout. When load-more is on, it
 * also adds a hidden footer and a scroll listener. Requests go through fetch, which marks
 * isRequesting and calls the subclass loadData with dataCallback. onDataLoaded then clears
 * isRequesting, hides the footer and spinner, replaces or appends rows and sets isLastPage from
 * the page size.
 */
package com.fenrenix.cheese.ui.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 列表展示基类, 使用RecyclerView
 */

public abstract class BaseRecyclerViewFragment<DataSource> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.base_fgm_recyclerview)
    RecyclerView baseRecyclerView;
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
    @Nullable @Bind(R.id.base_fgm_line)
    View                    base_fgm_line;


    /**
     * Null until initViews(View). Before then the data and header/footer helpers no-op or return
     * empty values.
     */
    BaseRecyclerAdapter adapter;
    /**
     * The last query mode reported through onDataLoaded. onLoadMore sends the next one to loadData.
     */
    int  page           = 1;
    /**
     * Set by fetch and cleared only by onDataLoaded, so it stays true for a request whose result
     * is never reported.
     */
    boolean isRequesting  = false;  //是否正在请求
    /**
     * True once a result has fewer rows than getPageSize(), or none; only a mode-1 result resets
     * it to false.
     */
    boolean isLastPage = false;  //是否已经最后一页
    /**
     * Passed by fetch to every loadData call; built with a reference to this fragment.
     */
    public LoadCallback dataCallback = new RecyclerViewDataCallback(this);

    @Override
    protected int getLayoutId() {
        // The toolbar layout is used only when a subclass overrides hasToolbar to return true.
        return hasToolbar() ? R.layout.base_fgm_toolbar_recyclerview : R.layout.base_fgm_recyclerview;
    }

    @Override
    public final void initViews(View contentView) {
        // Runs before the layout manager below is created. Any layout manager the subclass sets
        // here, for example through initListView, is replaced later in this method.
        setupRecyclerView();
        if (emptyViewText != null && !StringUtil.isEmpty(getEmptyHint())) {
            if (getEmptyHint() instanceof String) {
                emptyViewText.setText((String) getEmptyHint());
            } else if (getEmptyHint() instanceof Integer) {
                emptyViewText.setText((Integer) getEmptyHint());
            }
        }

        if (!StringUtil.isEmpty(getLoginHint()) && loginView != null && StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            loginViewText.setText(getLoginHint());
            loginView.setVisibility(View.VISIBLE);
            loginView.setOnClickListener(new RecyclerLoginClickListener(this));
        } else if (loginView != null) {
            loginView.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // getStartPage supplies the orientation; the default is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(getStartPage());
        baseRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it need not
        // re-measure itself for them.
        baseRecyclerView.setHasFixedSize(true);

        adapter = createAdapter();
        if (isRefreshEnabled()) {
            refreshWidget.setEnabled(true);
            refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                    R.color.refresh_color3, R.color.refresh_color4);
            refreshWidget.setOnRefreshListener(this);
        } else {
            refreshWidget.setEnabled(false);
        }

        // Load-more needs an adapter, since the footer is added to it. The footer starts hidden
        // and onDataLoaded hides it again after each result. The scroll listener gets the same
        // layout manager the view uses.
        if (isLoadMoreEnabled() && !StringUtil.isEmpty(adapter)) {
            adapter.setFooterShown(false);
            adapter.addFooterView(View.inflate(getBaseActivity().getBaseContext(), R.layout.pull_vw_footer, null));
            baseRecyclerView.addOnScrollListener(new RecyclerLoadMoreListener(this,linearLayoutManager));
        }

        // Only an adapter that StringUtil.isEmpty accepts is attached; otherwise the list has no
        // adapter.
        if (!StringUtil.isEmpty(adapter)) baseRecyclerView.setAdapter(adapter);
        if (base_fgm_line != null) {
            base_fgm_line.setVisibility(isLineVisible() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * First load, with the loading layout (mode 3); when isAutoLoad() is false, as a refresh
     * without it (mode 1).
     */
    @Override
    public void loadData() {
        fetch(1, isAutoLoad() ? 3 : 1);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with mode 1.
        fetch(1, 1);
    }

    @Override
    public final void onLoadMore() {
        // Sends the page after the last loaded one, with mode 3. page only moves when
        // onDataLoaded stores the mode the callback reports. Mode 3 is the one getViewByMode maps
        // to the loading layout.
        fetch(page + 1, 3);
    }

    void fetch(int page, int mode) {
        // Set before the call so it is already true if loadData reports back at once and
        // onDataLoaded clears it.
        isRequesting = true;
        loadData(page, mode, dataCallback);
    }

    /**
     * Worked case with the default page size of 10: mode 1 with 7 rows sets isLastPage true and
     * replaces the rows; mode 1 with 10 rows leaves it false. A later non-1 result with 10 rows
     * appends them and keeps whatever isLastPage was, since that branch can only set it true.
     */
    void onDataLoaded(int queryMode, List dataList) {
        adapter.setFooterShown(false);  //Load Data Complete,Hidden LoadMore Bar
        isRequesting = false;
        refreshWidget.setRefreshing(false);
        setEmptyVisible(false);
        // page takes the reported mode itself; onLoadMore adds one to it for the next request.
        this.page = queryMode;
        if (queryMode == 1) {
            // Reset before the checks below, because only this branch can clear a last-page flag
            // left by an earlier short page.
            isLastPage = false; //第一页，区分数据是否小于10不然会显示更多
            if (!StringUtil.isEmpty(getEmptyHint())) {
                // An empty first page shows the empty view only when the subclass gives an empty
                // hint; the last-page flag is set either way by the check that follows.
                if (StringUtil.isEmpty(dataList)) {
                    isLastPage = true;
                    setEmptyVisible(true);
                }
            }
            if (StringUtil.isEmpty(dataList) || dataList.size() < getPageSize()) {
                isLastPage = true;
            }
            adapter.setData(dataList);
        } else {
            if (StringUtil.isEmpty(dataList) || dataList.size() < getPageSize()) {
                isLastPage = true;
            }
            adapter.appendData(dataList);
        }
    }


    /************************************************************View操作***********************************************************/


    public RecyclerView getRecyclerView() {
        return baseRecyclerView;
    }

    protected final void setRefreshColors(int... resIds) {
        // Takes color resource ids, replacing the four set in initViews.
        refreshWidget.setColorSchemeResources(resIds);
    }

    public void setEmptyVisible(boolean visible) {
        if (emptyView != null)
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmptyClickListener(View.OnClickListener clickListener) {
        if (emptyView != null)
            emptyView.setOnClickListener(clickListener);
    }

    /**********************************************************操作方法,可重写************************************************************/

    protected abstract void setupRecyclerView();

    /**
     * Default list setup for setupRecyclerView: a vertical LinearLayoutManager.
     */
    protected void initListView() {
        // initViews later installs its own layout manager, so this one does not stay on the view.
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected boolean isLineVisible() {
        return false;
    }

    protected abstract BaseRecyclerAdapter createAdapter();

    protected abstract void loadData(int page, int mode, LoadCallback callback);

    protected Object getEmptyHint() {
        return null;
    }


    public String getLoginHint() {
        return null;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isAutoLoad() {
        return true;
    }

    protected int getPageSize() {
        // Rows in a full page; a result with fewer marks the last page in onDataLoaded.
        return 10;
    }

    protected boolean hasToolbar() {
        return false;
    }

    protected int getStartPage() {
        // The returned value is the orientation that initViews passes to setOrientation.
        return LinearLayoutManager.VERTICAL;
    }


    /**********************************************************操作方法************************************************************/

    public final BaseRecyclerAdapter getAdapterInstance() {
        return adapter;
    }

    public View getViewByMode(int mode) {
        // Only mode 3 has a view, the loading layout; other modes get null.
        return mode == 3 ? loadingLayout : null;
    }

    public void showLoading() {
        // Not null-checked, so call it only while the views are bound.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    public final void showRefreshing() {
        if (refreshWidget != null) refreshWidget.setRefreshing(true);
    }


    public final List<DataSource> getData() {
        return adapter == null ? new ArrayList<DataSource>() : adapter.getData();
    }

    public final int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public final DataSource getItem(int position) {
        // The cast to DataSource is unchecked; an item of another type fails only where the caller
        // uses it.
        return adapter == null ? null : (DataSource) adapter.getItem(position);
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

    /**
     * Like the data helpers, the header and footer helpers do nothing, or return 0 or null, before
     * initViews creates the adapter.
     */
    public void addHeaderView(@NonNull View view) {
        if (adapter != null) {
            adapter.addHeaderView(view);
        }
    }

    public void addFooterView(@NonNull View view) {
        if (adapter != null) {
            adapter.addFooterView(view);
        }
    }

    public void setHeaderShown(boolean shown) {
        if (adapter != null) {
            adapter.setHeaderShown(shown);
        }
    }

    public void setFooterShown(boolean shown) {
        if (adapter != null) {
            adapter.setFooterShown(shown);
        }
    }

    public int getHeaderCount() {
        return adapter == null ? 0 : adapter.getHeaderCount();
    }

    public int getFooterCount() {
        return adapter == null ? 0 : adapter.getFooterCount();
    }

    public View getHeaderView(int index) {
        return adapter == null ? null : adapter.getHeaderView(index);
    }

    public View getFooterView(int index) {
        return adapter == null ? null : adapter.getFooterView(index);
    }
}
