/*
 * Holds one entry of a user's timeline and loads a list of such entries. getTimeLine asks
 * ApiClient for the account's timeline. Its callback parses the JSON body into entries through
 * getTimeLineListByJson and hands the list to the caller's TimelineEntityCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TimelineEntity {

    public String id;//动态ID,
    public UserEntity user;
    public ColumnEntity column;
    public BookEntity book;
    public String text;//动态内容,
    public long ct;//	发表动态的时间,
    public int tp;//	动态类型, 见 TimelineTypeOptions* 常量
    public String icon;

    //动态类型有哪些
    public static long TimelineTypeOptionsNone = 0;
    /**
     * Each option after None is a distinct power of two: 1, 2, 4, 8, then 256, 512 and 1024. A
     * type can therefore be tested with a bitwise AND against one of these constants.
     */
    public static long TimelineTypeOptionsWantsToRead = 1;//想读
    public static long TimelineTypeOptionsHasRead = 2;//读过
    public static long TimelineTypeOptionsHasMarked = 4;
    public static long TimelineTypeOptionsIsCmt = 8;
    /**
     * 1 << 8 is 256, which leaves a gap after 8 between the reading-action options and the
     * recommendation options.
     */
    public static long TimelineTypeOptionsRecBook = 1 << 8;
    public static long TimelineTypeOptionsRecColumn = 1 << 9;
    public static long TimelineTypeOptionsRecSystem = 1 << 10;

    public static List<TimelineEntity> getTimeLineListByJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson can
        // then build TimelineEntity objects instead of untyped maps.
        TypeToken<List<TimelineEntity>> type = new TypeToken<List<TimelineEntity>>() {
        };
        List<TimelineEntity> list = JsonUtil.fromJsonList(json, type);
        return list;
    }

    public interface TimelineEntityCallBack {
        public void requestCallBack(boolean state, List<TimelineEntity> timelineEntityList);
    }

    /**
     * 获取动态列表
     */
    public static void getTimeLine(Context context,
                                   long account_id,
                                   TimelineEntityCallBack callBack) {

        final TimelineEntityCallBack back = callBack;

        ApiClient.getInstance().loadMyTimeline(
                context,
                account_id,
                new RequestManager.RequestCallback() {
                    @Override
                    public void requestCallBack(boolean b, int statusCode, String result) {

                        List<TimelineEntity> timelineEntityList;

                        // Only a 200 status with a non-empty body is parsed. Whichever branch
                        // runs, the request's flag b is forwarded unchanged.
                        if (statusCode == 200 && !StringUtil.isEmpty(result)) {
                            timelineEntityList = getTimeLineListByJson(result);
                            back.requestCallBack(b, timelineEntityList);
                        } else {
                            // A failed or empty reply yields a new empty list rather than null, so
                            // callers can iterate the result without a null check.
                            timelineEntityList = new ArrayList<TimelineEntity>();
                            back.requestCallBack(b, timelineEntityList);
                        }
                    }
                }
        );
    }
}
