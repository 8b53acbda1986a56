/*
 * Receives one page of books for ChaosBookFragment and merges it into the fragment's shared list,
 * adapter and paging flags; the page number is fixed when the request is made in loadBooks.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class ChaosBookBooksCallback extends BookEntity.BookEntityCallBack {
    final ChaosBookFragment fragment;
    final int page;

    ChaosBookBooksCallback(ChaosBookFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void requestCallBack(BookEntity entity, List<BookEntity> books) {
        // Recording the page just received lets ChaosBookSelectRunnable ask for loadState + 1
        // next.
        fragment.loadState = page;
        fragment.isLoading = false;

        // Page 1 means a new category or a fresh start, so earlier books and the end-of-list flag
        // are reset.
        if (page == 1) {
            fragment.hasLoaded = false;
            fragment.books.clear();
        }

        fragment.books.addAll(books);
        fragment.bookAdapter.setItems(fragment.books);

        if (page == 1) {
            fragment.coverFlow.setSelection(0, true);

            if (!StringUtil.isEmpty(fragment.books)) {
                BookEntity book = fragment.books.get(0);
                fragment.showBook(book);
            }
        }

        // A page with fewer than five books marks the end; for example, three books on page 2 set
        // hasLoaded, so page 3 is never requested.
        if (books.size() < 5) {
            fragment.hasLoaded = true;
        }
    }
}
