/*
 * Receives a tag section and its books, and passes only the book list with its page position to
 * the list's LoadCallback; the section and the cache flag are ignored.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.Section;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class TagFgmSectionCallback extends Section.SectionCallBack {

	final TagFgm fragment;
	final LoadCallback callback;
	final int position;

	TagFgmSectionCallback(TagFgm fragment, LoadCallback callback, int position) {
		this.fragment = fragment;
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void requestCallBack(boolean isCache, Section section, List<BookEntity> list) {
		callback.onDataLoaded(list, position);
	}
}
