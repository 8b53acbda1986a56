/*
 * When the list is pulled for more, requests the page after the last delivered one, with
 * showLoading false.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import com.fenrenix.cheese.ui.util.widget.XListView;

class BooksLoadMoreListener implements XListView.OnLoadMoreListener {

	final BooksAct owner;

	BooksLoadMoreListener(BooksAct owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadMore() {
		owner.loadBooks(owner.page + 1, false);
	}
}
