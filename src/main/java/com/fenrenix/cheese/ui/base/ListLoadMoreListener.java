package com.fenrenix.cheese.ui.base;

import com.fenrenix.cheese.ui.util.widget.XListView;

/**
 * Requests the page after the last one loaded, reusing the fragment's shared callback.
 */
class ListLoadMoreListener implements XListView.OnLoadMoreListener {

    final BaseListViewFragment fragment;

    ListLoadMoreListener(BaseListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadData(fragment.page + 1, BaseListViewFragment.MODE_APPEND, fragment.dataCallback);
    }
}
