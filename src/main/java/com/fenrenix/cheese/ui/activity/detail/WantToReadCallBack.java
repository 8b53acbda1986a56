/*
 * Handles the reply to a want-to-read toggle on DetailAct's book. On result code 200 it logs the
 * change, flips book.read, rebinds the book and, when read is now 1, shows a dialog built from the
 * response.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.WantReadEntity;
import com.fenrenix.cheese.ui.util.DialogHelper;

class WantToReadCallBack extends RequestManager.RequestCallback {

    final DetailAct detailAct;


    WantToReadCallBack(DetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void requestCallBack(boolean success, int resultCode, String resultData) {
        if (resultCode == 200) {
            // The event type is chosen before the flip, so read 0 logs "添加想读" and any other value
            // logs "取消想读".
            EventTracker.trackEventKeyValues(detailAct.getApplicationContext(), "WantToRead_Click", new String[]{"bookName", detailAct.book.name, "type",
                    detailAct.book.read == 0 ? "添加想读" : "取消想读"});
            // Any read value other than 1, not only 0, becomes 1.
            detailAct.book.read = detailAct.book.read == 1 ? 0 : 1;
            detailAct.bindBook(detailAct.book);

            if (detailAct.book.read == 1) {
                WantReadEntity entity = WantReadEntity.getWantReadEntityByJson(resultData);
                DialogHelper.getInstance().showWantReadDialog(detailAct, entity, detailAct.book.id, detailAct.book.ebooks, detailAct.book.sbooks);
            }
        }
    }
}
