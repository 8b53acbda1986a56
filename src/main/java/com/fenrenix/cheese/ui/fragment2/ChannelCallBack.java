/*
 * Holds the page a channel list request was made for, so the reply reaches the fragment's
 * LoadCallback tagged with that page whatever the state flag says.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class ChannelCallBack extends ChannelEntity.ChannelEntityCallBack {

	final ChannelFragment fragment;
	final LoadCallback loadCallback;
	final int page;

	ChannelCallBack(ChannelFragment fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<ChannelEntity> data) {
		loadCallback.onDataLoaded(data, page);
	}
}
