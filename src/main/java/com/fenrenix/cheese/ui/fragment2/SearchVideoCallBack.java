/*
 * Forwards the video list from a video search to SearchVideoFragment's LoadCallback with the page
 * captured at request time, ignoring the state flag.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Video;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class SearchVideoCallBack extends Video.VideoEntityCallBack {

	final SearchVideoFragment fragment;
	final LoadCallback loadCallback;
	final int page;

	SearchVideoCallBack(SearchVideoFragment fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<Video> entity2) {
		loadCallback.onDataLoaded(entity2, page);
	}
}
