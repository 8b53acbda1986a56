/*
 * Forwards the book list, the third argument, from a card book search to SearchBookFragment's
 * LoadCallback with its page; the single entity and state flag are ignored.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class SearchBookCallBack extends BookEntity.BookEntityCallBack {

	final SearchBookFragment fragment;
	final LoadCallback loadCallback;
	final int page;

	SearchBookCallBack(SearchBookFragment fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, BookEntity entity, List<BookEntity> entity2) {
		loadCallback.onDataLoaded(entity2, page);
	}
}
