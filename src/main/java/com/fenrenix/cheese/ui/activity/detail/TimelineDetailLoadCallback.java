package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.TimelineDetailEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

class TimelineDetailLoadCallback implements TimelineDetailEntity.TimelineDetailCallBack {
    final TimelineDetailAct activity;
    final BaseListViewAct.ListDataCallback listCallback;
    final int page;

    TimelineDetailLoadCallback(TimelineDetailAct activity, BaseListViewAct.ListDataCallback listCallback, int page) {
        this.activity = activity;
        this.listCallback = listCallback;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean state, TimelineDetailEntity detailEntity) {
        // The loaded post replaces the passed one and fills the header; its comments fill the
        // list. A failed load passes a null list, which clears it.
        if (detailEntity != null && detailEntity.post != null) {
            activity.timeline = detailEntity.post;
            activity.cmtHeaderView.bind(detailEntity.post);
        }
        listCallback.onData(detailEntity == null ? null : detailEntity.cmts, page);
    }
}
