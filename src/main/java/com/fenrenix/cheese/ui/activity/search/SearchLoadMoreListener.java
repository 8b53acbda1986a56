/*
 * When the list is pulled for more book results, requests the page after the last loaded one,
 * without a progress dialog.
 */
package com.fenrenix.cheese.ui.activity.search;

import com.fenrenix.cheese.ui.util.widget.XListView;

class SearchLoadMoreListener implements XListView.OnLoadMoreListener {
    final SearchAct activity;

    SearchLoadMoreListener(SearchAct act) {
        activity = act;
    }

    @Override
    public void onLoadMore() {
        activity.loadPage(activity.page + 1, false);
    }
}
