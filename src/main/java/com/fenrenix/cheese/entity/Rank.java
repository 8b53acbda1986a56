/*
 * Represents one ranking section and offers two loaders over ApiClient. One fetches the ranks of a
 * section, and the other fetches a page of books within a rank. Both unwrap the data key of the
 * response object and report through RankCallBack, which has one slot per list. Each call fills at
 * most one slot and leaves the other null, and failure passes null instead of an empty list.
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
import java.util.List;

public class Rank implements Serializable {

    public String name;
    public String id;
    public String img;
    public String desc;

    public static List<Rank> getRankListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<Rank>>() {});
    }

    /**
     * Parses BookEntity items, not Rank, for use by getRankBookList.
     */
    public static List<BookEntity> getBooksByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<BookEntity>>() {});
    }

    /**
     * type, key and value are passed to loadSectionByName. Success fills only the ranks argument
     * and leaves books null.
     */
    public static void getRankList(Context context, int type, String key, String value, View view, final RankCallBack callback) {
        ApiClient.getInstance().loadSectionByName(context, type, key, value, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    String planStr;
                    try {
                        planStr = new JSONObject(loadResult).optString("data");
                    } catch (Throwable e) {
                        // On a body that is not a JSON object, both lists are null, so callers
                        // must null-check ranks and books.
                        callback.requestCallBack(result, null, null);
                        return;
                    }
                    List<Rank> ranks = Rank.getRankListByJson(planStr);
                    callback.requestCallBack(result, ranks, null);
                } else {
                    callback.requestCallBack(result, null, null);
                }
            }
        });
    }

    /**
     * Fills only the books argument. The books are read from the data key, just as getRankList
     * reads its ranks.
     */
    public static void getRankBookList(Context context, int type, String value, int page, View view, final RankCallBack callback) {
        ApiClient.getInstance().loadRankBooks(context, type, value, page, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    String planStr;
                    try {
                        planStr = new JSONObject(loadResult).optString("data");
                    } catch (Throwable e) {
                        callback.requestCallBack(result, null, null);
                        return;
                    }
                    List<BookEntity> books = Rank.getBooksByJson(planStr);
                    callback.requestCallBack(result, null, books);
                } else {
                    callback.requestCallBack(result, null, null);
                }
            }
        });
    }

    /**
     * Callers tell which loader answered by which list is non-null. On any failure both lists are
     * null.
     */
    public static abstract class RankCallBack {
        public void requestCallBack(boolean isFromMemory, List<Rank> ranks, List<BookEntity> books) {
        }
    }
}
