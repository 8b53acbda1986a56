/*
 * Bridges a comment-list request to the list adapter. When the LongCmtEntity request completes, it
 * hands the returned list to the adapter callback, together with the page position fixed at
 * construction.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

import java.util.List;

class CmtListCallback implements LongCmtEntity.LongCmtCallback {
    final LongCmtListAct activity;
    final BaseListViewAct.ListDataCallback adapterCallback;
    final int position;

    CmtListCallback(LongCmtListAct activity, BaseListViewAct.ListDataCallback adapterCallback, int position) {
        this.activity = activity;
        this.adapterCallback = adapterCallback;
        this.position = position;
    }

    @Override
    public void requestCallBack(boolean success, LongCmtEntity entity, List<LongCmtEntity> list) {
        // The success flag and single entity are ignored, so onData is reached on every
        // completion.
        adapterCallback.onData(list, position);
    }
}
