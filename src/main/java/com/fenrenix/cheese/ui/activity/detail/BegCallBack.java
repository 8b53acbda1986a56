/*
 * Handles the reply to a beg request from DetailAct: on result code 200 it updates the shared book
 * object and re-renders it through bindBook.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;

class BegCallBack extends RequestManager.RequestCallback {
    final DetailAct detailAct;

    BegCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void requestCallBack(boolean success, int resultCode, String resultData) {
        if (resultCode == 200) {
            // Begging also moves read state 0 to 1; any other read value is kept.
            if (detailAct.book.read == 0) {
                detailAct.book.read = 1;
            }
            detailAct.book.hadBeg = 1;
            detailAct.book.begNum++;
            detailAct.bindBook(detailAct.book);
        }
    }
}
