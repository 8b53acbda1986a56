/*
 * Holds one notice-bar entry and fetches a given number of entries through ApiClient. The whole
 * body is parsed as a JSON array and passed to NoticeBarCallBack, or an empty list is passed on a
 * non-200 status or empty body.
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

public class NoticeBar {

    public String id;// id
    public String text;// 文字
    public String url;// 链接
    public long ct;//  "ct": 时间戳，
    public int tp;// 类型 0无，1系统整理的第一讨论组
    public String linkId;//跳转id

    public static List<NoticeBar> getNoticeBarListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<NoticeBar>>() {});
    }

    /**
     * num goes to loadNoticeBar unchanged. The request's result flag is dropped, so callers only
     * ever see the list.
     */
    public static void getNoticeBar(Context context, int num, final NoticeBarCallBack callBack) {
        ApiClient.getInstance().loadNoticeBar(context, num, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callBack.requestCallBack(getNoticeBarListByJson(loadResult));
                } else {
                    callBack.requestCallBack(new ArrayList<NoticeBar>());
                }
            }
        });
    }

    public static interface NoticeBarCallBack {
        public void requestCallBack(List<NoticeBar> result);
    }
}
