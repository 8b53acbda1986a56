/*
 * Forwards each list result to the owning BaseListViewAct's onDataLoaded, passing the page first
 * and the rows second.
 */
package com.fenrenix.cheese.ui.activity;

import java.util.List;

class ListDataCallbackAdapter implements BaseListViewAct.ListDataCallback {

	final BaseListViewAct owner;

	ListDataCallbackAdapter(BaseListViewAct owner) {
		this.owner = owner;
	}

	@Override
	public void onData(List result, int page) {
		owner.onDataLoaded(page, result);
	}
}
