package com.fenrenix.cheese.ui.activity.notice;

import android.view.View;

class CloseLaunchChatListener implements View.OnClickListener {
	final LaunchChatAct activity;

	CloseLaunchChatListener(LaunchChatAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
