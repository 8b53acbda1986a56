package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with a pull-down refresh header and a load-more footer. Load-more starts when the list
 * comes to rest with its last row in view; refresh when the header is pulled past its height.
 * Both end by stopLoadMore/stopRefresh or when the adapter's data changes.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final float PULL_RATIO = 1.8f;

    private XHeaderView headerView;
    private XFooterView footerView;
    private OnScrollListener scrollListener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean footerAdded;
    private float lastY = -1;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            stopRefresh();
            stopLoadMore();
        }
    };

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setOnScrollListener(this);
        headerView = new XHeaderView(context);
        addHeaderView(headerView, null, false);
        footerView = new XFooterView(context);
        footerView.hide();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, last, so it stays below every row.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        if (getAdapter() != null) {
            getAdapter().unregisterDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (enable) {
            footerView.show();
            footerView.setState(XFooterView.STATE_NORMAL);
        } else {
            footerView.hide();
        }
    }

    public void setPullLoadEnable(boolean enable, OnLoadMoreListener listener) {
        loadMoreListener = listener;
        setPullLoadEnable(enable);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            headerView.setState(XHeaderView.STATE_NORMAL);
            headerView.setVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(XFooterView.STATE_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    headerView.setVisibleHeight((int) (headerView.getVisibleHeight() + deltaY / PULL_RATIO));
                    headerView.setState(headerView.getVisibleHeight() > headerView.getHeaderHeight()
                            ? XHeaderView.STATE_READY : XHeaderView.STATE_NORMAL);
                    setSelection(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0) {
                    if (headerView.getVisibleHeight() > headerView.getHeaderHeight() && refreshListener != null) {
                        refreshing = true;
                        headerView.setState(XHeaderView.STATE_LOADING);
                        headerView.setVisibleHeight(headerView.getHeaderHeight());
                        refreshListener.onRefresh();
                    } else {
                        headerView.setVisibleHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && pullLoadEnabled && !loadingMore && loadMoreListener != null
                && getLastVisiblePosition() == getCount() - 1) {
            loadingMore = true;
            footerView.setState(XFooterView.STATE_LOADING);
            loadMoreListener.onLoadMore();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
