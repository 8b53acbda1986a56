/*
 * Models one page of timeline results, holding a count of new posts, an end marker, a total and
 * the posts themselves, and loads such pages in three ways. getTimeLine pages between a start and
 * an end time, getMyTimeLine loads an account's own posts, and getOtherPersonTimeLine loads
 * another user's posts with a key. Each loader hands its ApiClient request a callback that parses
 * the body through getEntityByJson. All three follow the same rule: a 200 status with a non-empty
 * body gives a parsed page, anything else gives null, and the request's flag b is forwarded either
 * way.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TimelineMapEntity {

    public int news;//记录新动态的数量
    public int end;//全部动态时间记录是否拉取完
    public int total;//总动态数
    public List<TimelineNewEntity> data;

    /**
     * When StringUtil.isEmpty judges data empty, a new list is stored back into the field. Later
     * calls then return that same list, and adding to it changes this page.
     */
    public List<TimelineNewEntity> getTimelines(){
        if(StringUtil.isEmpty(data))
            data = new ArrayList<TimelineNewEntity>();

        return data;
    }

    public static TimelineMapEntity getEntityByJson(String json) {
        return JsonUtil.fromJson(json, TimelineMapEntity.class);
    }

    public interface TimelineCallBack {
        public void requestCallBack(boolean state, TimelineMapEntity timelineEntity);
    }

    /**
     * 获取动态信息
     */
    public static void getTimeLine(Context context,
                                   long timeStart,
                                   long timeEnd,
                                   boolean isNew,
                                   TimelineCallBack callBack) {

        final TimelineCallBack back = callBack;

        ApiClient.getInstance().loadTimelineV2(
                context,
                timeStart,
                timeEnd,
                isNew,
                new RequestManager.RequestCallback() {
                    @Override
                    public void requestCallBack(boolean b, int statusCode, String result) {

                        // Unlike TimelineDetailEntity, the failure branch forwards b rather than
                        // false. Callers must therefore test the page for null and not rely on
                        // state alone.
                        if (statusCode == 200 && !StringUtil.isEmpty(result)) {
                            back.requestCallBack(b, getEntityByJson(result));
                        } else {
                            back.requestCallBack(b, null);
                        }
                    }
                }
        );
    }

    /**
     * 获取我的动态的详细信息
     */
    public static void getMyTimeLine(Context context,
                                     long account_id,
                                     boolean isNew,
                                     TimelineCallBack callBack) {

        final TimelineCallBack back = callBack;

        ApiClient.getInstance().loadMySelfTimeline(
                context,
                account_id,
                isNew,
                new RequestManager.RequestCallback() {
                    @Override
                    public void requestCallBack(boolean b, int statusCode, String result) {

                        // Same success test as getTimeLine, so a failed load of the user's own
                        // posts also arrives as a null page.
                        if (statusCode == 200 && !StringUtil.isEmpty(result)) {
                            back.requestCallBack(b, getEntityByJson(result));
                        } else {
                            back.requestCallBack(b, null);
                        }
                    }
                }
        );
    }

    /**
     * 获取其他人的动态的详细信息
     */
    public static void getOtherPersonTimeLine(Context context,
                                              long aim_id,
                                              String mustkey,
                                              TimelineCallBack callBack) {

        final TimelineCallBack back = callBack;

        ApiClient.getInstance().loadUserTimeline(
                context,
                aim_id,
                mustkey,
                new RequestManager.RequestCallback() {
                    @Override
                    public void requestCallBack(boolean b, int statusCode, String result) {

                        // Same success test again. A non-200 reply for another user's posts gives
                        // null, with b passed through.
                        if (statusCode == 200 && !StringUtil.isEmpty(result)) {
                            back.requestCallBack(b, getEntityByJson(result));
                        } else {
                            back.requestCallBack(b, null);
                        }
                    }

                }
        );
    }

}
