package com.fenrenix.cheese.ui.activity.column;

import com.fenrenix.cheese.api.RequestManager;

class ColumnStoreCallback extends RequestManager.RequestCallback {
	final ColumnAct activity;

	ColumnStoreCallback(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean b, int statusCode, String content) {
		// The subscription flips only on HTTP 200.
		if (statusCode == 200) {
			activity.column.hasStored = activity.column.hasStored == 0 ? 1 : 0;
			activity.bindColumn();
		}
	}
}
