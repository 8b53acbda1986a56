/*
 * Describes one recommended app and loads a list of them through ApiClient by type. The whole body
 * is parsed as a JSON array and passed to RecommendCallBack with the request's result flag. A
 * non-200 status or empty body sends false and an empty list.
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

public class RecommendAppEntity {


    public String id;// app id,
    public String name;// app 名称,
    public String desc;// app描述,
    public String url; // app下载链接,
    public String img; //图片,

    public static List<RecommendAppEntity> getRecommendListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<RecommendAppEntity>>() {});
    }

    /**
     * type is passed unchanged to loadRecommendApps. Each branch calls the callback exactly once,
     * and the list is never null on failure.
     */
    public static void getRecommend(Context context, int type, final RecommendCallBack callback) {
        ApiClient.getInstance().loadRecommendApps(context, type, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callback.requestCallBack(result, getRecommendListByJson(loadResult));
                } else {
                    callback.requestCallBack(false, new ArrayList<RecommendAppEntity>());
                }
            }
        });
    }

    /**
     * isFromMemory receives the request's result flag on success and false on failure.
     */
    public static interface RecommendCallBack {
        public void requestCallBack(boolean isFromMemory, List<RecommendAppEntity> result);
    }
}
