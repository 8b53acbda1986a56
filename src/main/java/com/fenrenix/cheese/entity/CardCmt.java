/*
 * Models one comment on a card, parsed from server JSON, and fetches a page of comments through
 * ApiClient.loadCardComments. The loader checks for code 200 and a non-empty body, pulls the
 * "data" string out of the envelope, maps it with JsonUtil and hands the list to a
 * CardCmtCallBack. Every failure path gives an empty list instead.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardCmt implements Serializable {

    public String     id;
    public UserEntity user;
    public long       ct;
    public String     content;
    public String     cardId;

    /**
     * Formats the stored ct value with TimeUtil for display, so the getter returns text while the
     * field stays a long.
     */
    public String getCt() {
        return TimeUtil.formatTime(ct);
    }

    public String getUserId() {
        return (StringUtil.isEmpty(user) || StringUtil.isEmpty(user.id)) ? "" : user.id;
    }

    /**
     * Like getUserId, yields "" when either the user or its name is missing.
     */
    public String getUserName() {
        return (StringUtil.isEmpty(user) || StringUtil.isEmpty(user.name)) ? "" : user.name;
    }

    /**
     * json to entity
     */
    public static List<CardCmt> getCardCmtListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<CardCmt>>() {
        });
    }

    public static CardCmt getCardCmtByJson(String json) {
        return JsonUtil.fromJson(json, CardCmt.class);
    }

    /**
     * lastIndex and tp are forwarded as given; tp is a String here, unlike the int tp taken by
     * Card's loaders.
     */
    public static void getCardCmtList(Context context, int lastIndex, String tp, View loading, final CardCmtCallBack back) {

        ApiClient.getInstance().loadCardComments(context, lastIndex, tp, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {

                if (code == 200 && !StringUtil.isEmpty(result)) {
                    String data = "";
                    try {
                        // A missing "data" key gives "" from optString, so only an unparsable body
                        // reaches the catch.
                        data = new JSONObject(result).optString("data");
                    } catch (Throwable e) {
                        back.requestCallBack(isSuccess, new ArrayList<CardCmt>());
                        return;
                    }
                    List<CardCmt> list = getCardCmtListByJson(data);
                    back.requestCallBack(isSuccess, list);
                } else {
                    back.requestCallBack(isSuccess, new ArrayList<CardCmt>());
                }
            }
        });
    }

    /**
     * Has an empty default body, so a caller subclasses it and overrides requestCallBack to
     * receive the list.
     */
    public static abstract class CardCmtCallBack {

        public void requestCallBack(boolean isSuccess, List<CardCmt> cmts) {}
    }
}
