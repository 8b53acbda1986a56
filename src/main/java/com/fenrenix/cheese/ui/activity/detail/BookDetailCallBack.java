/*
 * Receives the book loaded for DetailAct and passes it to bindBook; a null book shows a toast
 * instead.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.util.DebugToast;

import java.util.List;

class BookDetailCallBack extends BookEntity.BookEntityCallBack {
    final DetailAct activity;

    BookDetailCallBack(DetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean cache, BookEntity book, List<BookEntity> books) {
        if (book == null) {
            DebugToast.showToast("网络好像不太给力哦");
        } else {
            // Tracking fires only for fresh responses; a cached result still binds the book but is
            // not counted.
            if(!cache) {
                EventTracker.trackEventKeyValues(activity.getApplicationContext(), "BookDetail_Click", new String[]{"bookName", book.name});
            }

            activity.bindBook(book);
        }
    }
}
