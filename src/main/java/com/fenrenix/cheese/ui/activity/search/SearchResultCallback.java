/*
 * Receives one page of book search results and shows it in the search screen's list.
 */
package com.fenrenix.cheese.ui.activity.search;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.ColumnEntity;
import com.fenrenix.cheese.entity.SearchEntity;

import java.util.List;

class SearchResultCallback implements SearchEntity.SearchEntityCallBack {
    final SearchAct activity;
    final int page;

    SearchResultCallback(SearchAct act, int pageNum) {
        activity = act;
        page = pageNum;
    }

    @Override
    public void requestCallBack(List<BookEntity> bookEntities, List<ColumnEntity> columnEntitys) {
        // Setting the page here makes load-more count from the page that actually arrived.
        activity.page = page;
        // Page 1 means a new search, so it replaces the old list; later pages are added to the end
        // of the list.
        if (page == 1) {
            activity.adapter.setItems(bookEntities);
        } else {
            activity.adapter.appendItems(bookEntities);
        }
    }
}
