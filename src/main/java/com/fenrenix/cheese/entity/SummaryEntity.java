/*
 * Models a user-written summary of a book together with its author, like count and like state.
 * Helpers build display text and flip the like state locally. The static loaders call ApiClient
 * list or detail endpoints and report through SummaryEntityCallBack: list results go in the first
 * argument, and a single summary goes in the second.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryEntity implements Serializable {

    public String id;
    public String txt;
    public String name;
    public BookEntity book;
    public UserEntity user;
    public String comment;
    public int usefulCount;
    public int hasPraise;
    public int praise;
    public int store;

    /**
     * Builds an HTML fragment with a font colour tag from user.summary.name and user.summaryNum.
     * When summaryNum is above 2 it names the summary and adds a count of summaryNum - 1, so 5
     * shows 4. When it is exactly 2 it shows the name only. At 1 or below, or when no user,
     * summary or name is present, it returns "".
     */
    public String getUserOtherSummary() {
        String other = "";
        if (user != null && user.summary != null && !StringUtil.isEmpty(user.summary.name)) {
            String name = user.summary.name;
            int num = user.summaryNum;
            if (num > 2) {
                other = "还写过：<font color='#ff9000'>《" + name + "》等 " + (num - 1) + " 篇</font>";
            } else if (num == 2) {
                other = "还写过：<font color='#ff9000'>《" + name + "》</font>";
            }
        }
        return other;
    }

    /**
     * Picks the failure text from the current state: a hasPraise of 1 gives the
     * failed-to-cancel-like message, and any other value gives the failed-to-like message.
     */
    public String getPriceErrMsg() {
        return hasPraise == 1 ? "取消点赞失败" : "点赞失败";
    }

    /**
     * Toggles the like locally. Only a hasPraise of 0 counts as not liked, so any other value is
     * treated as liked and reset to 0. When unliking, praise is kept from dropping below 0.
     */
    public void setPrice() {
        if (hasPraise == 0) {
            praise++;
            hasPraise = 1;
        } else {
            praise--;
            hasPraise = 0;
            if (praise < 0) {
                praise = 0;
            }
        }
    }

    public static List<SummaryEntity> getListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<SummaryEntity>>() {
        });
    }

    public static SummaryEntity getSummaryByJson(String json) {
        return JsonUtil.fromJson(json, SummaryEntity.class);
    }

    /**
     * The list argument is always null here. The summary is null after a failed request, and on
     * success it is whatever the parser returns.
     */
    public static void getSummaryById(Context context, String id, final SummaryEntityCallBack entityCallBack) {
        ApiClient.getInstance().loadSummary(context, id, new RequestManager.RequestCallback() {

            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    SummaryEntity summaryEntity = getSummaryByJson(response);
                    entityCallBack.requestCallBack(null, summaryEntity);
                } else {
                    entityCallBack.requestCallBack(null, null);
                }
            }

        });
    }

    /**
     * bookId is forwarded to loadUserSummaries. A failed request yields a new empty list, and on
     * success the parsed list is passed on as returned.
     */
    public static void getSummarySameUser(Context context, int p, String bookId, final SummaryEntityCallBack entityCallBack) {
        ApiClient.getInstance().loadUserSummaries(context, p, bookId, new RequestManager.RequestCallback() {

            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    List<SummaryEntity> summaryEntities = getListByJson(response);
                    entityCallBack.requestCallBack(summaryEntities, null);
                } else {
                    entityCallBack.requestCallBack(new ArrayList<SummaryEntity>(), null);
                }
            }

        });
    }

    /**
     * userId is forwarded to loadBookSummaries. Results are handled as in getSummarySameUser, with
     * an empty list on failure.
     */
    public static void getSummaryNotSameUser(Context context, int p, String userId, final SummaryEntityCallBack entityCallBack) {
        ApiClient.getInstance().loadBookSummaries(context, p, userId, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    List<SummaryEntity> summaryEntities = getListByJson(response);
                    entityCallBack.requestCallBack(summaryEntities, null);
                } else {
                    entityCallBack.requestCallBack(new ArrayList<SummaryEntity>(), null);
                }
            }

        });
    }

    /**
     * Here the response is an object whose "data" member holds the list. A null wrapper or a null
     * list is replaced with an empty list, so this callback always receives a non-null list.
     */
    public static void getMySummary(Context context, int p, String userId, View view, final SummaryEntityCallBack entityCallBack) {
        ApiClient.getInstance().loadUserSummary(context, p, userId, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    SummaryData summaryData = SummaryData.getSummaryByJson(response);
                    if (summaryData == null) {
                        entityCallBack.requestCallBack(new ArrayList<SummaryEntity>(), null);
                    } else {
                        if (summaryData.data == null) {
                            summaryData.data = new ArrayList<SummaryEntity>();
                        }
                        entityCallBack.requestCallBack(summaryData.data, null);
                    }
                } else {
                    entityCallBack.requestCallBack(new ArrayList<SummaryEntity>(), null);
                }
            }

        });
    }

    public static void getFooSummary(Context context, int p, final SummaryEntityCallBack entityCallBack) {
        ApiClient.getInstance().loadSummaryList(context, p, new RequestManager.RequestCallback() {

            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    List<SummaryEntity> summaryEntities = getListByJson(response);
                    entityCallBack.requestCallBack(summaryEntities, null);
                } else {
                    entityCallBack.requestCallBack(new ArrayList<SummaryEntity>(), null);
                }
            }
        });
    }

    /**
     * Wraps the list when the response nests it under "data", as getMySummary expects.
     */
    public static class SummaryData {

        public List<SummaryEntity> data;

        public static SummaryData getSummaryByJson(String json) {
            return JsonUtil.fromJson(json, SummaryData.class);
        }

    }

    public interface SummaryEntityCallBack {

        void requestCallBack(List<SummaryEntity> summaryEntities, SummaryEntity summaryEntity);

    }

}
