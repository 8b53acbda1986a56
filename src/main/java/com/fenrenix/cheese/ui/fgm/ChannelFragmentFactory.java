package com.fenrenix.cheese.ui.fgm;

import com.fenrenix.cheese.ui.fragment2.ChannelFragment;

/**
 * Builds the channel list fragment of the my-channel screen.
 */
public class ChannelFragmentFactory {

	/**
	 * The public constructor keeps type 1, the followed channels.
	 */
	public static ChannelFragment create() {
		return new ChannelFragment();
	}
}
