/*
 * Passes the list from a BookEntity request to DetailAct.showLikedBooks; the success flag and
 * single resultData are ignored, so an empty or null list is passed on too.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.BookEntity;

import java.util.List;

class DetailBookEntityCallBack extends BookEntity.BookEntityCallBack {
    final DetailAct detailAct;

    DetailBookEntityCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void requestCallBack(boolean success, BookEntity resultData, List<BookEntity> results) {
        detailAct.showLikedBooks(results);
    }
}
