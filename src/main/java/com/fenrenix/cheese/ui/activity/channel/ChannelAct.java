package com.fenrenix.cheese.ui.activity.channel;

import android.view.View;

/**
 * The back button of HomeChannelAct: closes the screen.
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
