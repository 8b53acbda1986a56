package com.fenrenix.cheese.ui.activity.home;

import android.os.Bundle;

import com.fenrenix.cheese.ui.activity.ChannelContent;

/**
 * Builds the content fragment of a home channel.
 */
public class HomeChannelFactory
{
	public static ChannelContent newInstance(String channelId)
	{
		ChannelContent content = new ChannelContent();
		Bundle args = new Bundle();
		args.putString(ChannelContent.EXTRA_CHANNEL_ID, channelId);
		content.setArguments(args);
		return content;
	}
}
