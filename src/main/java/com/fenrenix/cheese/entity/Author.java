/*
 * Holds an author's id, name, description and image, and fetches authors and an author's books
 * from the API. Both fetch methods follow one path: ApiClient calls back with a status and body,
 * the body's "data" member is extracted and parsed by JsonUtil, and the result goes to
 * AuthorCallBack. That callback has one slot per list. The author request fills only the second
 * argument and the book request only the third, and failures pass null in both.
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
import java.util.List;

import org.json.JSONObject;

public class Author implements Serializable {
    public String id;
    public String name;
    public String desc;
    public String img;

    /**
     * JsonUtil does the parsing; the anonymous TypeToken subclass keeps the generic list type at
     * runtime, so the elements become Author objects.
     */
    public static List<Author> getAuthorListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<Author>>() {
        });
    }

    public static List<BookEntity> getBooksByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<BookEntity>>() {
        });
    }

    /**
     * 获取作家列表
     *
     * @param context
     * @param pgnm
     * @param tag
     * @param name
     * @param view
     * @param back
     */
    public static void getAuthorList(Context context, int pgnm, String tag, String name, View view, final AuthorCallBack back) {
        // Paging, tag, name and view go straight to ApiClient; this method only turns the raw
        // reply into an author list.
        ApiClient.getInstance().loadSectionWithName(context, pgnm, tag, name, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean netIsSuccess, int status, String json) {
                // A non-200 status or an empty body skips parsing and reports null for both lists.
                if (status == 200 && !StringUtil.isEmpty(json)) {
                    String data = "";
                    try {
                        // optString yields an empty string when the body has no "data" member, so
                        // only malformed JSON reaches the catch.
                        data = new JSONObject(json).optString("data");
                    } catch (Throwable t) {
                        back.requestCallBack(netIsSuccess, null, null);
                        return;
                    }
                    List<Author> list = getAuthorListByJson(data);
                    back.requestCallBack(netIsSuccess, list, null);
                } else {
                    back.requestCallBack(netIsSuccess, null, null);
                }
            }
        });
    }

    /**
     * @param context
     * @param pgnm
     * @param id
     * @param size
     */
    public static void getAuthorBookList(Context context, final int pgnm, String id, int size, View view, final AuthorCallBack back) {
        ApiClient.getInstance().loadAuthorBooks(context, pgnm, id, size, view, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean netIsSuccess, int status, String json) {
                if (status == 200 && !StringUtil.isEmpty(json)) {
                    String data = "";
                    try {
                        data = new JSONObject(json).optString("data");
                    } catch (Throwable t) {
                        back.requestCallBack(netIsSuccess, null, null);
                        return;
                    }
                    List<BookEntity> list = Author.getBooksByJson(data);
                    // Books go in the third argument, and the author slot stays null.
                    back.requestCallBack(netIsSuccess, null, list);
                } else {
                    back.requestCallBack(netIsSuccess, null, null);
                }
            }
        });
    }

    /**
     * The class is abstract but has an empty default body, so an anonymous subclass must override
     * requestCallBack or the results are dropped.
     */
    public static abstract class AuthorCallBack {
        public void requestCallBack(boolean netIsSuccess, List<Author> authorList, List<BookEntity> bookList) {
        }
    }
}
