package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.NotificationUnreadEntity;
import com.fenrenix.cheese.event.NewNoticeEvent;

import de.greenrobot.event.EventBus;

/**
 * Asks the server for the unread notices every 30 seconds while the home screen lives. The
 * server's count replaces the stored one, and the badges are refreshed.
 */
class UnreadRefreshTask implements Runnable, NotificationUnreadEntity.UnreadCallback {

    final HomeFgmAct activity;

    UnreadRefreshTask(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        NotificationUnreadEntity.getUnread(activity.getApplicationContext(), this);
        activity.scheduleRefresh();
    }

    @Override
    public void requestCallBack(NotificationUnreadEntity unread) {

        // null: the request failed, the stored counts stay.
        if (unread != null) {
            AppPrefs.clearUnreadNum();
            AppPrefs.updateUnreadNum(true, unread.count);
            EventBus.getDefault().post(new NewNoticeEvent());
        }
    }
}
