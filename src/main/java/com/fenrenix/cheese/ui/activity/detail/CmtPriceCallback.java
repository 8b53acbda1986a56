/*
 * Reacts to the response of a price request for one comment in the list: on success it updates
 * that entity and redraws the list.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.LongCmtEntity;

class CmtPriceCallback extends RequestManager.RequestCallback {
    final LongCmtListAct activity;
    final LongCmtEntity entity;
    CmtPriceCallback(LongCmtListAct activity, LongCmtEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String response) {
        // Only code 200 changes anything; other codes leave the row as it was.
        if (code == 200) {
            entity.setPrice();
            // Redraws every row so the one bound to this entity shows its new state.
            activity.getAdapter().notifyDataSetChanged();
        }
    }
}
