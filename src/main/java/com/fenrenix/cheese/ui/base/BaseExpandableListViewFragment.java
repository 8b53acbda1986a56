/*
 * Base fragment for paged data in an ExpandableListView, with pull-to-refresh and load-more on
 * scroll. initViews wires the adapter from createAdapter along with the empty, login and footer
 * views. Subclasses fetch pages in fetchData with dataCallback, and onDataLoaded applies each
 * page. The loading and noMoreData flags, together with the inherited loadState, gate requests of
 * three kinds: 1 for refresh, 2 for load more and 3 from loadData.
 */
package com.fenrenix.cheese.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.XFooterView;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public abstract class BaseExpandableListViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    @Bind(R.id.base_swipe_refresh_widget)
    SwipeRefreshLayout refreshWidget;

    @Bind(R.id.base_fgm_expandable)
    ExpandableListView base_fgm_expandable;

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


    @Bind(R.id.base_fgm_line)
    View base_fgm_line;


    private BaseGroupedAdapter adapter;

    /**
     * Created only when isFooterEnabled is true; otherwise it stays null.
     */
    private LinearLayout footerLayout;
    private XFooterView footerView;

    /**
     * Callback handed to every fetchData call, built around this fragment.
     */
    public LoadCallback dataCallback = new ExpandableDataCallback(this);

    /**
     * Set once a page returns fewer items than getPageSize, or none, which stops load-more until
     * page 1 is loaded again.
     */
    private boolean noMoreData;
    /**
     * True from requestData until onDataLoaded runs, which blocks overlapping load-more requests.
     */
    private boolean loading;


    @Override
    protected int getLayoutId() {
        return R.layout.base_fgm_expandable;
    }

    /**
     * Final so the set-up order stays fixed: setupViews runs before anything here touches the
     * views, and the loading layout is made visible before any request.
     */
    @Override
    public final void initViews(View view) {
        setupViews();
        loadingLayout.setVisibility(View.VISIBLE);

        //ExpandableListView初始化
        base_fgm_expandable.setGroupIndicator(null);
        adapter = createAdapter();
        base_fgm_expandable.setAdapter(adapter);
        base_fgm_expandable.setOnGroupClickListener(new GroupClickConsumer(this));

        // getEmptyHint may be a String or a string resource id (Integer); any other type leaves
        // the text unchanged.
        if (emptyViewText != null && !StringUtil.isEmpty(getEmptyHint())) {
            if (getEmptyHint() instanceof String)
                emptyViewText.setText((String) getEmptyHint());
            else if (getEmptyHint() instanceof Integer)
                emptyViewText.setText((int) getEmptyHint());
        }


        // The login prompt appears only when a hint is given and no auth token is stored.
        if (!StringUtil.isEmpty(getLoginHint()) && loginView != null && StringUtil.isEmpty(AppPrefs.getAuthToken())) {
            loginViewText.setText(getLoginHint());
            loginView.setVisibility(View.VISIBLE);
            loginView.setOnClickListener(new LoginClickListener(this));
        } else if (loginView != null) {
            loginView.setVisibility(View.GONE);
        }

        if (isRefreshEnabled()) {
            refreshWidget.setEnabled(true);
            refreshWidget.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color4);
            refreshWidget.setOnRefreshListener(this);
        } else {
            refreshWidget.setEnabled(false);
        }

        //底部刷新
        if (isFooterEnabled()) {
            // The footer is wrapped in a LinearLayout so its content can be centred, is added as
            // non-selectable, and starts hidden.
            LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            footerParams.gravity = Gravity.CENTER;
            //取得moreView
            footerView = new XFooterView(getActivity().getBaseContext());
            footerLayout = new LinearLayout(getActivity().getApplicationContext());
            footerLayout.addView(footerView, footerParams);
            //与ListView绑定
            base_fgm_expandable.addFooterView(footerLayout, null, false);
            showFooterLoading(false);
            //注册滚动监听器
            base_fgm_expandable.setOnScrollListener(this);
        }

        base_fgm_line.setVisibility(isLineVisible() ? View.VISIBLE : View.GONE);

    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isFooterEnabled()) {
            //判断滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (!loading && !noMoreData) {
                    showFooterLoading(true);
                    // Asks for the page after loadState as kind 2, e.g. loadState 1 leads to a
                    // request for page 2.
                    requestData(loadState + 1, 2);
                }
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1 with kind 1.
        requestData(1, 1);
    }

    @Override
    public final void loadData() {
        // Re-requests the current loadState as kind 3, the only kind for which getLoadingView
        // returns the loading layout.
        requestData(loadState, 3);
    }


    private void requestData(int loadState, int request) {
        loading = true;
        fetchData(loadState, request, dataCallback);
    }


    /**
     * nextPage 1 replaces the adapter data and resets noMoreData, and any other value appends;
     * nextPage is also stored as loadState for the next load-more. A short page ends paging: with
     * the default size 20, a 12-item list sets noMoreData. An empty first page shows the empty
     * view only when an empty hint is set.
     */
    void onDataLoaded(int nextPage, List dataList) {
        loading = false;
        refreshWidget.setRefreshing(false);
        setEmptyVisible(false);
        this.loadState = nextPage;
        if (nextPage == 1) {
            noMoreData = false;
            if (!StringUtil.isEmpty(getEmptyHint()) && StringUtil.isEmpty(dataList)) {
                setEmptyVisible(true);
                noMoreData = true;
            }
            if (StringUtil.isEmpty(dataList) || dataList.size() < getPageSize()) {
                noMoreData = true;
            }
            adapter.setData(dataList);
        } else {
            if (StringUtil.isEmpty(dataList) || dataList.size() < getPageSize()) {
                noMoreData = true;
            }
            adapter.appendData(dataList);
        }


        // Expands every group currently held by the adapter.
        for (int i = 0; i < adapter.getGroupCount(); i++){
            base_fgm_expandable.expandGroup(i);
        }

    }


    /**
     * Switches pull_footer between VISIBLE and INVISIBLE, keeping its space in the list; any
     * exception, such as when no footer was created, is printed and ignored.
     */
    public final void showFooterLoading(boolean show) {
        try {
            RelativeLayout foot = (RelativeLayout) footerView.findViewById(R.id.pull_footer);
            foot.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public View getLoadingView(int request) {
        if (request == 3)
            return loadingLayout;
        return null;
    }

    protected boolean isLineVisible() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isFooterEnabled() {
        return true;
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    public String getEmptyMessage() {
        return null;
    }

    public Object getEmptyHint() {
        return null;
    }

    public String getLoginHint() {
        return null;
    }

    /**
     * Threshold for spotting the last page: any result with fewer items than this sets noMoreData.
     */
    protected int getPageSize() {
        return 20;
    }


    public final void setEmptyVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setEmptyClickListener(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }


    /**
     * 数据获取方法
     *
     * @param nextPage     下一页
     * @param request      请求类型
     * @param dataCallback 请求回调
     */
    protected abstract void fetchData(int nextPage, int request, LoadCallback dataCallback);


    /**
     * 这个方式用于初始化组件
     */
    protected abstract void setupViews();


    /**
     * 取得adapter的方法
     */
    protected abstract BaseGroupedAdapter createAdapter();


}
