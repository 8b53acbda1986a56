package com.fenrenix.cheese.ui.fgm;

import com.fenrenix.cheese.ui.fragment2.ChannelFragment;

/**
 * Builds the content of ui.act.MyChannelAct.
 */
public class ChannelFragmentFactory {

	public static ChannelFragment create() {
		return new ChannelFragment();
	}
}
