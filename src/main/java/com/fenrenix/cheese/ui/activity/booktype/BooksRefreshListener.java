/*
 * On refresh, reloads the first page with showLoading false, which replaces the current items.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import com.fenrenix.cheese.ui.util.widget.XListView;

class BooksRefreshListener implements XListView.OnRefreshListener {

	final BooksAct owner;

	BooksRefreshListener(BooksAct owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		owner.loadBooks(1, false);
	}
}
