/*
 * Once a request about one long comment returns result code 200, calls setPrice on that
 * LongCmtEntity and redraws the long-comment section through DetailAct.showLongCmt.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.LongCmtEntity;

class LongCmtPriceCallBack extends RequestManager.RequestCallback {
    final DetailAct detailAct;
    final LongCmtEntity cmtEntity;
    final BookEntity bookEntity;

    LongCmtPriceCallBack(DetailAct detailAct, LongCmtEntity cmtEntity, BookEntity bookEntity) {
        this.detailAct = detailAct;
        this.cmtEntity = cmtEntity;
        this.bookEntity = bookEntity;
    }

    @Override
    public void requestCallBack(boolean success, int resultCode, String resultData) {
        if (resultCode == 200) {
            cmtEntity.setPrice();
            // The redraw uses the bookEntity given at construction, not detailAct.book.
            detailAct.showLongCmt(bookEntity);
        }
    }
}
