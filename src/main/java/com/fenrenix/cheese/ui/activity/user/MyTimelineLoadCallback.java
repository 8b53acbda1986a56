package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.entity.TimelineMapEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

class MyTimelineLoadCallback implements TimelineMapEntity.TimelineCallBack {
    final TimelineAct activity;
    final int page;
    final BaseListViewAct.ListDataCallback listCallback;

    MyTimelineLoadCallback(TimelineAct activity, int page, BaseListViewAct.ListDataCallback listCallback) {
        this.activity = activity;
        this.page = page;
        this.listCallback = listCallback;
    }

    @Override
    public void requestCallBack(boolean state, TimelineMapEntity timelineEntity) {
        // A failed load passes a null list with the page that was asked for.
        listCallback.onData(timelineEntity == null ? null : timelineEntity.getTimelines(), page);
    }
}
