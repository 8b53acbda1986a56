/*
 * Shows one home channel in a single-fragment screen. initViews reads the channel id and name from
 * the launch intent and uses the name as the title. createFragment passes the id to
 * HomeChannelFactory. channelId is set only in initViews, so createFragment sees null if it runs
 * first.
 */
package com.fenrenix.cheese.ui.activity.channel;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.activity.home.HomeChannelFactory;

public class HomeChannelAct extends BaseFgmAct {

	public static final String EXTRA_CHANNEL_ID = "home-channel-id";
	public static final String EXTRA_CHANNEL_NAME = "home-channel-name";
	private String channelId;
	private String channelName;

	@Override
	protected BaseFragment createFragment() {
		return HomeChannelFactory.newInstance(channelId);
	}

	@Override
	protected void initViews() {
		// A missing extra gives an empty string, not null, for both the id and the title.
		channelId = getIntentExtra(EXTRA_CHANNEL_ID, "");
		channelName = getIntentExtra(EXTRA_CHANNEL_NAME, "");

		setTitleText(channelName);
		setLeftBackButton(new ChannelAct(this));
	}
}
