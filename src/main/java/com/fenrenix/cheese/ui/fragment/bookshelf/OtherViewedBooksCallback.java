/*
 * Passes one page of books from a BookEntity request made for a target user to the list's load
 * callback. Only the first page also posts the total page count on the EventBus, as a
 * BookshelfNumEvent with first argument 2.
 */
package com.fenrenix.cheese.ui.fragment.bookshelf;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.event.BookshelfNumEvent;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import de.greenrobot.event.EventBus;

import java.util.List;

class OtherViewedBooksCallback extends BookEntity.BookEntityCallBack {
	final ViewedBooksFragment owner;
	final int page;
	final CheeseListBaseFgm.LoadCallBack listener;

	OtherViewedBooksCallback(ViewedBooksFragment tmp, int i, CheeseListBaseFgm.LoadCallBack loadCallBack) {
		owner = tmp;
		page = i;
		listener = loadCallBack;
	}

	@Override
	public void requestNumCallBack(int countPage, List<BookEntity> books) {
		// Only page 1 posts the count, so loading later pages does not post the event again.
		if (page == 1)
			EventBus.getDefault().post(new BookshelfNumEvent(2, countPage));
		listener.onLoaded(books, page);
	}
}
