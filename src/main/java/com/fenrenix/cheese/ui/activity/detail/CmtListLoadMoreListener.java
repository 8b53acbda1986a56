/*
 * Requests the page after the last loaded one, passing false as the second argument; once page 2
 * is loaded, the next call asks for page 3.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.ui.util.widget.XListView;

class CmtListLoadMoreListener implements XListView.OnLoadMoreListener {
    final CmtListAct activity;

    CmtListLoadMoreListener(CmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadComments(activity.loadedPage + 1, false);
    }
}
