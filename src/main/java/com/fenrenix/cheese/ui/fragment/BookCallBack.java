/*
 * Forwards the book list from an author request to the load listener, together with the page
 * captured at request time; the single book argument is not used.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.BookEntity;

import java.util.List;

class BookCallBack extends BookEntity.BookEntityCallBack {
    final BookListFgm fragment;
    final CheeseListBaseFgm.LoadCallBack listener;
    final int page;

    BookCallBack(BookListFgm fragment, CheeseListBaseFgm.LoadCallBack listener, int page) {
        this.fragment = fragment;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void requestCallBack(BookEntity book, List<BookEntity> list) {
        listener.onLoaded(list, page);
    }
}
