/*
 * Holds three unread counters and fetches them through ApiClient. UnreadCallback gets the parsed
 * object, or null when the status is not 200 or the body is empty.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

public class NotificationUnreadEntity {

    public int count;//未读通知数,
    public int timelineCount;//未读频道动态数,
    public int msgCount;//未读私信数
    // 频道动态、私信分开


    public static NotificationUnreadEntity getUnreadByJson(String json) {
        return JsonUtil.fromJson(json, NotificationUnreadEntity.class);
    }

    /**
     * Failure yields null rather than a zeroed entity, so callers must null-check it. The
     * request's result flag is not passed on.
     */
    public static void getUnread(Context context, final UnreadCallback callback) {
        ApiClient.getInstance().loadUnreadNotifications(context, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callback.requestCallBack(getUnreadByJson(loadResult));
                } else {
                    callback.requestCallBack(null);
                }
            }
        });
    }

    public static interface UnreadCallback {
        public void requestCallBack(NotificationUnreadEntity unread);
    }
}
