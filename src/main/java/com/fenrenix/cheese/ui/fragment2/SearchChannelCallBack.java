/*
 * Forwards the channel list from a channel search to its LoadCallback, tagged with the page
 * captured when the request was made, whatever the state flag says.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class SearchChannelCallBack extends ChannelEntity.ChannelEntityCallBack {

	final SearchChannelFgm fragment;
	final LoadCallback loadCallback;
	final int page;

	SearchChannelCallBack(SearchChannelFgm fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<ChannelEntity> data) {
		loadCallback.onDataLoaded(data, page);
	}
}
