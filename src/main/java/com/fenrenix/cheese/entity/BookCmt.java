/*
 * Represents one comment on a book: its author, text, time and like state. It can toggle the like
 * locally, and its getters replace missing user data with an empty string. Two static fetchers ask
 * ApiClient for a book's comments or the personal comment list, parse the whole response body as a
 * comment list, and pass it to BookCmtCallBack. A non-200 status or an empty body yields an empty
 * list.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookCmt implements Serializable {
    public String     id;
    public long       ct;
    public String     bookid;
    public int        praise;
    public int        hasPraise;
    public String     content;
    public UserEntity user;

    /**
     * The message follows the current flag: hasPraise 1 gives the cancel-like failure text, and
     * any other value gives the like failure text.
     */
    public String getPriceErrMsg() {
        return hasPraise == 1 ? "取消点赞失败" : "点赞失败";
    }

    /**
     * Flips the like state locally. A flag of 0 adds one and sets the flag to 1; any other flag
     * subtracts one, sets 0 and clamps at zero, so praise 0 with flag 1 ends at 0, not -1.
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


    public String getUserId() {
        // When user is null or its id is empty, this returns "" so callers get a string, not null;
        // the two getters below follow the same rule.
        return user != null && !StringUtil.isEmpty(user.id) ? user.id : "";
    }

    public String getUserIcon() {
        return user != null && !StringUtil.isEmpty(user.icon) ? user.icon : "";
    }

    public String getUserName() {
        return user != null && !StringUtil.isEmpty(user.name) ? user.name : "";
    }

    public String getTime() {
        return TimeUtil.formatTime(ct);
    }

    /**
     * 获取评论列表
     *
     * @param json
     * @return
     */
    public static List<BookCmt> getBookListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<BookCmt>>() {
        });
    }

    public static BookCmt getCmtByJson(String json) {
        return JsonUtil.fromJson(json, BookCmt.class);
    }

    /**
     * 获取评论列表
     *
     * @param context
     * @param id
     * @param isPraise
     * @param back
     */
    public static void getBookCmt(Context context, int id, String isPraise, boolean isRefersh, final BookCmtCallBack back) {
        ApiClient.getInstance().loadBookComments(context, id, isPraise, isRefersh, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean netIsSuccess, int status, String json) {
                if (status == 200 && !StringUtil.isEmpty(json)) {
                    // Unlike Author's fetchers, this parses the whole body, with no "data" member
                    // extracted.
                    back.requestCallBack(getBookListByJson(json));
                } else {
                    back.requestCallBack(new ArrayList<BookCmt>());
                }
            }
        });
    }

    /**
     * 获取个人评论列表
     *
     * @param context
     * @param id
     * @param isRefersh
     * @param back
     */
    public static void getMeBookCmt(Context context, int id, boolean isRefersh, final BookCmtCallBack back) {
        ApiClient.getInstance().loadMyBookComments(context, id, isRefersh, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean netIsSuccess, int status, String json) {
                if (status == 200 && !StringUtil.isEmpty(json)) {
                    back.requestCallBack(getBookListByJson(json));
                } else {
                    back.requestCallBack(new ArrayList<BookCmt>());
                }
            }
        });
    }

    public static interface BookCmtCallBack {
        public void requestCallBack(List<BookCmt> list);
    }

}
