/*
 * Models one channel post with its author, text, an optional card and an optional extra block, and
 * loads pages of posts through ApiClient. The post array is taken from the response's data key,
 * parsed into PostEntity items, and given to PostCallBack. Before reading through a nested object,
 * each getter checks it with StringUtil.isEmpty and falls back to an empty string or 0.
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

public class PostEntity implements Serializable {

    public String id;  //"id": "帖子id",
    public ChannelUserEntity user; // 发帖用户
    public String txt;//内容
    public long ct; // "create_time": "帖子创建时间",
    public int tp;  //"type": '0', 0纯文本，1 图文
    public Card card; // 卡片
    public Extra extra;

    public String getUserId() {
        return !StringUtil.isEmpty(user) && !StringUtil.isEmpty(user.id) ? user.id : "";
    }

    public String getCardImg() {
        // Checks card, then its thumbnail, then the url, in that order, so each step reads from a
        // parent that passed the check. Any empty link in the chain gives an empty string.
        return !StringUtil.isEmpty(card) && !StringUtil.isEmpty(card.thumbnail) && !StringUtil.isEmpty(card.thumbnail.url) ? card.thumbnail.url : "";
    }

    public String getExtraLink() {
        return !StringUtil.isEmpty(extra) && !StringUtil.isEmpty(extra.link) ? extra.link : "";
    }

    public int getExtraType() {
        // Falls back to 0 when extra is empty. That is the same value the Extra.tp comment gives
        // for a book cover, so a missing extra and type 0 look alike to callers.
        return StringUtil.isEmpty(extra) ? 0 : extra.tp;
    }

    public String getExtraTitle() {
        return !StringUtil.isEmpty(extra) && !StringUtil.isEmpty(extra.title) ? extra.title : "";
    }

    public static List<PostEntity> getPostListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<PostEntity>>() {});
    }

    /**
     * latest, nid and ct are passed unchanged to loadPosts. Failure paths pass an empty list
     * together with the request's result flag.
     */
    public static void getPost(Context context, boolean latest, String nid, long ct, View view, final PostCallBack callback) {
        ApiClient.getInstance().loadPosts(context, latest, nid, ct, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    String planStr;
                    try {
                        planStr = new JSONObject(loadResult).optString("data");
                    } catch (Throwable e) {
                        callback.requestCallBack(result, new ArrayList<PostEntity>());
                        return;
                    }
                    List<PostEntity> plans = PostEntity.getPostListByJson(planStr);
                    callback.requestCallBack(result, plans);
                } else {
                    callback.requestCallBack(result, new ArrayList<PostEntity>());
                }
            }
        });
    }

    public static abstract class PostCallBack {
        public void requestCallBack(boolean isFromMemory, List<PostEntity> posts) {
        }
    }

    /**
     * Serializable, so it can be carried inside a serialized PostEntity.
     */
    public static class Extra implements Serializable{
        public int tp; //    / 0 书籍封面 1 click 2 春雨小全 3 作者QA 4 书籍评论 5 送看 6 微信号 7 荐读
        public String title;
        public String link;
    }
}
