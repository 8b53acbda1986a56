/*
 * On a load-more pull, requests the page after the owner's currentPage through the shared
 * dataCallback; for example, page 3 after page 2 arrived.
 */
package com.fenrenix.cheese.ui.activity;

import com.fenrenix.cheese.ui.util.widget.XListView;

class ListLoadMoreListener implements XListView.OnLoadMoreListener {

	final BaseListViewAct owner;

	ListLoadMoreListener(BaseListViewAct owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadMore() {
		owner.loadData(owner.currentPage + 1, owner.dataCallback);
	}
}
