/*
 * When a request about one BookCmt returns result code 200, calls setPrice on that comment and
 * redraws the recent comments from DetailAct's book.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.BookCmt;

class BookCmtPriceCallBack extends RequestManager.RequestCallback {
    final DetailAct detailAct;
    final BookCmt cmt;

    BookCmtPriceCallBack(DetailAct detailAct, BookCmt cmt) {
        this.detailAct = detailAct;
        this.cmt = cmt;
    }

    @Override
    public void requestCallBack(boolean success, int resultCode, String resultData) {
        if (resultCode == 200) {
            cmt.setPrice();
            // cmt is changed in place, so the redraw shows it only if it is the same object the
            // book holds.
            detailAct.showRecentCmts(detailAct.book);
        }
    }
}
