package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;

class StoreDetailStoreCallback extends RequestManager.RequestCallback {
	final StoreDetailAct activity;

	StoreDetailStoreCallback(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean b, int statusCode, String content) {
		// The store state flips only on HTTP 200.
		if (statusCode == 200) {
			activity.book.bookSummary.store = activity.book.bookSummary.store == 0 ? 1 : 0;
			activity.bindStoreState();
		}
	}
}
