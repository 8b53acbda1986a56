/*
 * Adapts a user-list response to BaseListViewAct's paging callback, passing the users along with
 * the page number captured at construction.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

import java.util.List;

class TimelineLikeListCallBack extends UserEntity.UserEntityCallBack {
    final TimelineLikeListAct activity;
    final BaseListViewAct.ListDataCallback listCallback;
    final int page;

    TimelineLikeListCallBack(TimelineLikeListAct activity, BaseListViewAct.ListDataCallback listCallback, int page) {
        this.activity = activity;
        this.listCallback = listCallback;
        this.page = page;
    }

    @Override
    public void requestCallBack(UserEntity user, List<UserEntity> users) {
        // The single user argument is ignored; only the list and the stored page reach onData.
        listCallback.onData(users, page);
    }
}
