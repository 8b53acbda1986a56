/*
 * Passes the rank list, not the book list, from a rank reply to RankMoreFgm's LoadCallback with
 * the page it was requested for; the state flag is ignored.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Rank;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class RankMoreCallBack extends Rank.RankCallBack {

	final RankMoreFgm fragment;
	final LoadCallback loadCallback;
	final int page;

	RankMoreCallBack(RankMoreFgm fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<Rank> data, List<BookEntity> books) {
		loadCallback.onDataLoaded(data, page);
	}
}
