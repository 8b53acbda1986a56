package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class StoreDetailBackListener implements View.OnClickListener {
	final StoreDetailAct activity;

	StoreDetailBackListener(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
