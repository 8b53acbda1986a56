/*
 * Fetches books for a tag through ApiClient.searchBooksByTag and parses the whole response into a
 * TagEntity, which holds a stored value and a book list. TagEntityCallBack gets null when the
 * status isn't 200 or the body is empty. Otherwise it gets whatever getTagByJson returns, and that
 * may itself be null.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class TagEntity {

    public int stored;

    public List<BookEntity> books;

    public static TagEntity getTagByJson(String json) {
        return JsonUtil.fromJson(json, TagEntity.class);
    }

    public static void getTags(Context context, int sex, String tag, final TagEntityCallBack tagEntityCallBack) {
        ApiClient.getInstance().searchBooksByTag(context, sex, tag, new RequestManager.RequestCallback() {
            @Override
            public void requestCallBack(boolean fromCache, int ret, String response) {
                if (ret == 200 && !StringUtil.isEmpty(response)) {
                    TagEntity tagEntity = getTagByJson(response);
                    tagEntityCallBack.requestCallBack(tagEntity);
                } else {
                    tagEntityCallBack.requestCallBack(null);
                }
            }

        });
    }

    public interface TagEntityCallBack {

        void requestCallBack(TagEntity tagEntity);

    }

}
