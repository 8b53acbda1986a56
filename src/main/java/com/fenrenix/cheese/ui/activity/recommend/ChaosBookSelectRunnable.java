/*
 * Runs after a selection has settled: it shows the selected book and, at the end of the list,
 * loads more.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import com.fenrenix.cheese.entity.BookEntity;

class ChaosBookSelectRunnable implements Runnable {
    final ChaosBookFragment fragment;

    ChaosBookSelectRunnable(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BookEntity book = (BookEntity) fragment.bookAdapter.getItem(fragment.selectedIndex);
        fragment.showBook(book);

        // The next page is requested only on the last item, when more may exist and no request is
        // in flight. For example, with loadState 2 this asks for page 3.
        if (fragment.selectedIndex == fragment.bookAdapter.getCount() - 1 && !fragment.hasLoaded && !fragment.isLoading) {
            fragment.loadBooks(fragment.loadState + 1, fragment.currentClassId);
        }
    }
}
