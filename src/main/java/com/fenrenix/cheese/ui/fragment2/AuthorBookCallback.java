/*
 * Forwards the book list from an author request to the list adapter, tagged with the page captured
 * when the request was made; the success flag and the author list are not read.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Author;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class AuthorBookCallback extends Author.AuthorCallBack {

    final AuthorBookFgm fragment;
    final LoadCallback adapter;
    final int page;

    AuthorBookCallback(AuthorBookFgm fragment, LoadCallback adapter, int page) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean success, List<Author> authorList, List<BookEntity> bookList) {
        // The adapter learns which page this data is for from the stored page, not from the
        // response.
        adapter.onDataLoaded(bookList, page);
    }
}
