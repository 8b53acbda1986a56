/*
 * Handles one page of comments returned for CmtListAct: it stops the refresh spinner, records the
 * page as loaded, then replaces the list, appends to it or shows the empty state.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;

import java.util.List;

class BookCmtPageCallBack implements BookCmt.BookCmtCallBack {
    final CmtListAct activity;
    final int page;

    BookCmtPageCallBack(CmtListAct activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void requestCallBack(List<BookCmt> comments) {
        activity.refreshLayout.setRefreshing(false);
        activity.loadedPage = page;

        if (page == 1) {
            // An empty page 1 leaves any items already in the adapter in place; the empty text
            // shows only when the adapter also holds nothing.
            if (comments.size() == 0 && activity.adapter.getCount() == 0) {
                activity.emptyText.setVisibility(View.VISIBLE);
                if (activity.headerView != null) {
                    activity.headerView.setVisibility(View.INVISIBLE);
                }
            } else {
                activity.adapter.setItems(comments);
            }
        } else {
            activity.adapter.appendItems(comments);
        }
    }
}
