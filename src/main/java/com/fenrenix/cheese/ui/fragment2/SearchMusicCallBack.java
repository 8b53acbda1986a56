/*
 * Forwards the music list from a music search to SearchMusicFragment's LoadCallback with the page
 * captured at request time, ignoring the state flag.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.MusicEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class SearchMusicCallBack extends MusicEntity.MusicEntityCallBack {

	final SearchMusicFragment fragment;
	final LoadCallback loadCallback;
	final int page;

	SearchMusicCallBack(SearchMusicFragment fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<MusicEntity> entity) {
		loadCallback.onDataLoaded(entity, page);
	}
}
