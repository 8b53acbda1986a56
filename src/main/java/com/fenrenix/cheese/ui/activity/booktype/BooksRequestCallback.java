/*
 * Delivers one requested page of books to BooksAct: it records that page as the current one, then
 * replaces the adapter's items for page 1 and appends them for any later page.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import com.fenrenix.cheese.entity.BookEntity;

import java.util.List;

class BooksRequestCallback extends BookEntity.BookEntityCallBack {

	final BooksAct owner;
	final int page;

	BooksRequestCallback(BooksAct owner, int page) {
		this.owner = owner;
		this.page = page;
	}

	@Override
	public void requestCallBack(BookEntity book, List<BookEntity> results) {
		owner.page = page;
		if (page == 1) {
			owner.adapter.setItems(results);
		} else {
			owner.adapter.appendItems(results);
		}
	}
}
