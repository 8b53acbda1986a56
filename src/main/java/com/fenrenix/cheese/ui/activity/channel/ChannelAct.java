package com.fenrenix.cheese.ui.activity.channel;

import android.view.View;

/**
 * Back button of the home channel screen.
 */
class ChannelAct implements View.OnClickListener {
	final HomeChannelAct activity;

	ChannelAct(HomeChannelAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
