/*
 * When the list view asks for more, requests the page after the fragment's loadState through the
 * fragment's own loadCallBack.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.ui.util.widget.XListView;

class LoadMoreListener implements XListView.OnLoadMoreListener {

    final CheeseListBaseFgm fragment;

    LoadMoreListener(CheeseListBaseFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadData(fragment.loadState + 1, 2, fragment.loadCallBack);
    }
}
