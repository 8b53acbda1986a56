/*
 * Submits the channel being created by calling submitChannel on the activity's create-channel
 * fragment whenever clicked.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreateChannelSaveListener implements View.OnClickListener
{
	final CreateChannelAct	activity;

	CreateChannelSaveListener(CreateChannelAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.createChannelFgm.submitChannel();
	}
}
