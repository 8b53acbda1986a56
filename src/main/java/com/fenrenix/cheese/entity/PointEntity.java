/*
 * Represents one points-history record and loads a page of records through ApiClient. The list is
 * taken from the data key of the response object and parsed into PointEntity items for
 * PointCallBack. The getters format the timestamp through TimeUtil and replace an empty source
 * with an empty string.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointEntity implements Serializable {

    //  "ct":	时间时间戳,
    //  "id":	积分唯一标识,
    //  "op":	获取积分来源,
    //  "point": 积分变化
    public String id;// 积分唯一标识
    public String op; // 获取积分来源,
    public int point; //    积分变化
    public long ct; // 历史时间戳

    /**
     * Has the same name as the long field but returns a formatted String. The raw timestamp stays
     * in the ct field.
     */
    public String getCt() {
        return TimeUtil.formatTime(ct);
    }

    /**
     * Returns an empty string whenever StringUtil.isEmpty reports op as empty, and otherwise
     * returns op itself.
     */
    public String getOp() {
        return StringUtil.isEmpty(op) ? "" : op;
    }

    public static List<PointEntity> getPointListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<PointEntity>>() {});
    }

    public static void getPointList(Context context, int page, View view, final PointCallBack callback) {
        ApiClient.getInstance().loadPointRecords(context, page, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    String planStr;
                    try {
                        // A missing data key gives an empty string from optString. Only a body
                        // that is not a JSON object falls into the catch.
                        planStr = new JSONObject(loadResult).optString("data");
                    } catch (Throwable e) {
                        callback.requestCallBack(result, new ArrayList<PointEntity>());
                        return;
                    }
                    List<PointEntity> points = PointEntity.getPointListByJson(planStr);
                    callback.requestCallBack(result, points);
                } else {
                    // The result flag is passed on even here, so a true flag can arrive with an
                    // empty list.
                    callback.requestCallBack(result, new ArrayList<PointEntity>());
                }
            }
        });
    }

    public static abstract class PointCallBack {
        public void requestCallBack(boolean isFromMemory, List<PointEntity> points) {
        }
    }
}
