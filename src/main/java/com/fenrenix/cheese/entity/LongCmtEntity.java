/*
 * Holds one long comment on a book as parsed from JSON, with helpers that flip the like state
 * locally, build display names, and fetch either a page of reviews or one review through
 * ApiClient. Results come back through LongCmtCallback, which carries a single entity or a list,
 * never both in one call.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LongCmtEntity implements Serializable {

    public String id; //评论id
    public UserEntity user; // {"id":"用户id", "name":"用户昵称", "icon":"头像"},//评论用户
    public String title;//评论题目
    public String content;//评论内容
    public int tp;// 评论类型 0: 点滴观影  1:我有奇思  2：品书荐书
    public List<String> tags;// 评论标签,
    public long ct;// 评论时间
    public int praise;//  点赞数
    public int hadPraise;//  是否点赞 1：已点赞，0：未点赞
    public int source;
    public String link;//链接

    /**
     * Picks the message from hadPraise as it is when called: 1 gives the unlike-failed text, and
     * any other value gives the like-failed text.
     */
    public String getPriceErrMsg(){
        if(hadPraise==1){
            return "取消点赞失败";
        }
        return "点赞失败";
    }

    /**
     * 设置点赞操作
     */
    public void setPrice(){
        // Only 0 counts as not liked, so any other value, such as 2, takes the unlike branch.
        if(hadPraise==0){
            praise=praise+1;
            hadPraise=1;
        }else{
            praise=praise-1;
            hadPraise=0;
            // Keeps the count from going negative: praise 0 with hadPraise 1 becomes -1 and is
            // then set to 0.
            if(praise<0){
                praise=0;
            }
        }
    }

    public String getUserId() {
        return user != null && !StringUtil.isEmpty(user.id) ? user.id : "";
    }

    public String getUserIcon() {
        return user != null && !StringUtil.isEmpty(user.icon) ? user.icon : "";
    }

    /**
     * Returns markup with a font tag rather than plain text. For type 2 the share suffix sits
     * outside the tag, and a missing user or empty name falls back to 佚名 in the same colour.
     */
    public String getName() {
        String name = "";
        if (user != null && !StringUtil.isEmpty(user.name)) {
            name = "<font color='#ff9000'>" + user.name + "</font>";
            if (tp == 2) {
                name = name + " 分享";
            }
        } else {
            name = "<font color='#ff9000'>佚名</font>";
        }
        return name;
    }

    /**
     * Unlike getTextName, this never adds the share suffix for type 2.
     */
    public String getUserName() {
        return user != null && !StringUtil.isEmpty(user.name) ? user.name : "佚名";
    }

    /**
     * Plain-text twin of getName, with the same suffix rule and the same 佚名 fallback.
     */
    public String getTextName() {
        String name = "";
        if (user != null && !StringUtil.isEmpty(user.name)) {
            name = user.name;
            if (tp == 2) {
                name = name + " 分享";
            }
        } else {
            name =  "佚名";
        }
        return name;
    }

    public static LongCmtEntity getLongCmtByJson(String json) {
        return JsonUtil.fromJson(json, LongCmtEntity.class);
    }

    public static List<LongCmtEntity> getChatListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<LongCmtEntity>>() {});
    }

    /**
     * Loads one page of reviews for a book. A non-200 status or an empty body gives false and an
     * empty list. Success passes the request's result flag and the parsed list, with the
     * single-entity slot null.
     */
    public static void getLongCmtList(Context context, String book, int page, final LongCmtCallback callback) {
        ApiClient.getInstance().loadBookReviews(context, book, page, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callback.requestCallBack(result, null, getChatListByJson(loadResult));
                } else {
                    callback.requestCallBack(false, null, new ArrayList<LongCmtEntity>());
                }
            }
        });
    }

    /**
     * Loads one review by id. On failure both the entity and the list are null, so callers must
     * null-check longCmt.
     */
    public static void getLongCmtDetail(Context context, String id, final LongCmtCallback callback) {
        ApiClient.getInstance().loadReview(context, id, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean result, int statusCode, String loadResult) {
                if (statusCode == 200 && !StringUtil.isEmpty(loadResult)) {
                    callback.requestCallBack(result, getLongCmtByJson(loadResult), null);
                } else {
                    callback.requestCallBack(false, null, null);
                }
            }
        });
    }

    /**
     * The isFromMemory argument gets the request's result flag on success and false on failure.
     */
    public static interface LongCmtCallback {
        public void requestCallBack(boolean isFromMemory, LongCmtEntity longCmt, List<LongCmtEntity> longCmts);
    }
}
