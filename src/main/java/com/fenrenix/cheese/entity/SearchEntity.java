/*
 * Runs a book search through ApiClient and hands the caller two lists, books and columns, through
 * a SearchEntityCallBack. getSearchBooks passes its arguments unchanged to searchBooks. Its
 * callback parses the body with getSearchEntityByJson only when the status is 200 and the body
 * passes the StringUtil.isEmpty check.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchEntity {

    public List<BookEntity> books;
    public List<ColumnEntity> columns;

    public static SearchEntity getSearchEntityByJson(String json) {
        return JsonUtil.fromJson(json, SearchEntity.class);
    }

    public static void getSearchBooks(Context context, int type, String query, int p, boolean feedback, final SearchEntityCallBack cheeseEntityCallBack) {
        ApiClient.getInstance().searchBooks(context, type, query, p, feedback, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                // A non-200 status, an empty body, or a parse that returns null each produce two
                // new empty lists. The lists from a successful parse are passed on as they are and
                // may still be null.
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    SearchEntity searchEntity = getSearchEntityByJson(response);
                    if (searchEntity == null) {
                        cheeseEntityCallBack.requestCallBack(new ArrayList<BookEntity>(), new ArrayList<ColumnEntity>());
                    } else {
                        cheeseEntityCallBack.requestCallBack(searchEntity.books, searchEntity.columns);
                    }
                } else {
                    cheeseEntityCallBack.requestCallBack(new ArrayList<BookEntity>(), new ArrayList<ColumnEntity>());
                }
            }
        });
    }

    public interface SearchEntityCallBack {

        void requestCallBack(List<BookEntity> books, List<ColumnEntity> columns);

    }

}
