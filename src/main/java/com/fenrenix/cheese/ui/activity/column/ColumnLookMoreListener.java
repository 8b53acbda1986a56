package com.fenrenix.cheese.ui.activity.column;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.channel.HomeChannelAct;

/**
 * Opens the channel this column was reached from.
 */
class ColumnLookMoreListener implements View.OnClickListener {
	final ColumnAct activity;

	ColumnLookMoreListener(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), HomeChannelAct.class);
		intent.putExtra(HomeChannelAct.EXTRA_CHANNEL_ID, activity.channelId);
		intent.putExtra(HomeChannelAct.EXTRA_CHANNEL_NAME, activity.channelName);
		activity.startActivity(intent);
	}
}
