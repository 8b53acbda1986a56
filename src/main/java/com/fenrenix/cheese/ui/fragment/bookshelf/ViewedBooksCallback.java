/*
 * Passes one page of the current user's viewed books to the list's load callback. Only the first
 * page also posts the total page count on the EventBus, as a BookshelfNumEvent with first argument
 * 2.
 */
package com.fenrenix.cheese.ui.fragment.bookshelf;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.event.BookshelfNumEvent;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import de.greenrobot.event.EventBus;

import java.util.List;

class ViewedBooksCallback extends BookEntity.BookEntityCallBack {
	final ViewedBooksFragment owner;
	final int page;
	final CheeseListBaseFgm.LoadCallBack listener;

	ViewedBooksCallback(ViewedBooksFragment tmp, int i, CheeseListBaseFgm.LoadCallBack loadCallBack) {
		owner = tmp;
		page = i;
		listener = loadCallBack;
	}

	@Override
	public void requestNumCallBack(int countPage, List<BookEntity> books) {
		// The base callback's handling runs first, before the count event and the listener. The
		// other three bookshelf callbacks do not make this call.
		super.requestNumCallBack(countPage, books);
		if (page == 1)
			EventBus.getDefault().post(new BookshelfNumEvent(2, countPage));
		listener.onLoaded(books, page);
	}
}
