/*
 * When the list is pulled for more users, requests the page after the last loaded one, without a
 * progress dialog.
 */
package com.fenrenix.cheese.ui.activity.search;

import com.fenrenix.cheese.ui.util.widget.XListView;

class SearchUserLoadMoreListener implements XListView.OnLoadMoreListener {
    final SearchUserAct activity;

    SearchUserLoadMoreListener(SearchUserAct act) {
        activity = act;
    }

    @Override
    public void onLoadMore() {
        activity.loadUsers(activity.page + 1, false);
    }
}
