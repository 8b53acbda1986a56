/*
 * Models one notification and loads notification lists through ApiClient. The whole response body
 * is parsed as a JSON array without first unwrapping a data key. The list reaches NoticeCallBack
 * with the request's result flag, or false and an empty list on failure.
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

public class NoticeListEntity {

    public String id;// 通知消息id
    public int tp;    //消息类型          见MPushEntity
    public int hasRead;   //是否已读1为已读，0未读
    public String title;// 标题
    public String content;// 消息内容
    public long ct;  //创建时间
    public UserEntity user;//通知用户内容       若为null，则是系统通知
    public String bookId;    //书籍id
    public String bookName;// 书籍名称
    public String icon;    //书籍图片
    public String cmtTitle;//评论标题
    public String nid;   //讨论组id
    public String uid;    //频道id
    public String uidFrom;    //用户id
    public String uidTo;//操作对象id


    public static NoticeListEntity getNoticeByJson(String json) {
        return JsonUtil.fromJson(json, NoticeListEntity.class);
    }

    public static List<NoticeListEntity> getNoticeListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<NoticeListEntity>>() {
        });
    }

    /**
     * ct is a timestamp passed unchanged to loadNotificationList. On a non-200 status or empty
     * body the callback gets false and an empty list, never null.
     */
    public static void getNoticeList(Context context, long ct, final NoticeCallBack callBack) {
        ApiClient.getInstance().loadNotificationList(context, ct, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callBack.requestCallBack(result, getNoticeListByJson(loadResult));
                } else {
                    callBack.requestCallBack(false, new ArrayList<NoticeListEntity>());
                }
            }
        });
    }

    /**
     * isFromMemory receives the request's result flag on success and false on failure.
     */
    public static interface NoticeCallBack {
        public void requestCallBack(boolean isFromMemory, List<NoticeListEntity> result);
    }
}
