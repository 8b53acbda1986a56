/*
 * After a price request on the detail screen returns 200, it updates the shown comment and
 * refreshes its praise display.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;

class PriceRefreshCallback extends RequestManager.RequestCallback {
    final LongCmtDetailAct activity;
    PriceRefreshCallback(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String response) {
        if (code == 200) {
            activity.cmtEntity.setPrice();
            // The praise display is redrawn from the same entity that was just updated.
            activity.updatePraiseState(activity.cmtEntity);
        }
    }
}
