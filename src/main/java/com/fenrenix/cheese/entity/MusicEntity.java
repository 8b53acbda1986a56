/*
 * Represents one music search hit and runs a paged music search through ApiClient. The response
 * body is a JSON object whose musics key holds the list. That list is taken out as a string,
 * parsed into MusicEntity items, and then handed to MusicEntityCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MusicEntity implements Serializable {

    public String id;
    public String title;
    public String artists;// 歌手
    public String album;//专辑
    public String player;   //播放地址
    public String thumbnail; //缩略图

    public static List<MusicEntity> getMusicListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<MusicEntity>>() {});
    }

    /**
     * Every path ends in exactly one callback call. Failure paths pass an empty list rather than
     * null, and the result flag is passed on unchanged even for a non-200 status.
     */
    public static void searchMusic(Context context, String key, int page, View view, final MusicEntityCallBack callback) {
        ApiClient.getInstance().searchMusic(context, key, page, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    String planStr;
                    try {
                        // optString returns an empty string when musics is missing, so the list
                        // parser then gets empty input. Only a body that is not a JSON object
                        // reaches the catch.
                        planStr = new JSONObject(loadResult).optString("musics");
                    } catch (Throwable e) {
                        callback.requestCallBack(result, new ArrayList<MusicEntity>());
                        return;
                    }
                    List<MusicEntity> musics = MusicEntity.getMusicListByJson(planStr);
                    callback.requestCallBack(result, musics);
                } else {
                    callback.requestCallBack(result, new ArrayList<MusicEntity>());
                }
            }
        });
    }

    /**
     * Abstract, with an empty default body, so a caller can subclass it without overriding. The
     * first argument receives the request's result flag.
     */
    public static abstract class MusicEntityCallBack {
        public void requestCallBack(boolean isFromMemory, List<MusicEntity> musics) {
        }
    }
}
