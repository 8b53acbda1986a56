package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;

class StoreDetailPraiseCallback extends RequestManager.RequestCallback {
	final StoreDetailAct activity;

	StoreDetailPraiseCallback(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean b, int statusCode, String content) {
		// The praise state flips only on HTTP 200.
		if (statusCode == 200) {
			activity.book.bookSummary.setPrice();
			activity.bindLikeState();
		}
	}
}
