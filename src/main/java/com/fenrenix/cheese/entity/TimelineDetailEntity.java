/*
 * Fetches one timeline post together with its comments and turns the JSON reply into this entity.
 * getTimelineDetail asks ApiClient to load the post by id and page, and its anonymous
 * RequestCallback parses the body through getEntityByJson before passing the result to the
 * caller's TimelineDetailCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class TimelineDetailEntity implements Serializable {

    public TimelineNewEntity post;
    public List<BookCmt> cmts;

    public static TimelineDetailEntity getEntityByJson(String json) {
        return JsonUtil.fromJson(json, TimelineDetailEntity.class);
    }

    /**
     * 获取动态的详细信息
     */
    public static void getTimelineDetail(Context context,
                                         String id,
                                         int pagination,
                                         TimelineDetailCallBack callBack) {

        final TimelineDetailCallBack back = callBack;

        ApiClient.getInstance().loadTimelineById(
                context,
                id,
                pagination,
                new RequestManager.RequestCallback() {
                    @Override
                    public void requestCallBack(boolean b, int statusCode, String result) {

                        // Only a 200 status with a non-empty body is parsed. Any other reply
                        // reports false with a null entity, so callers must check the entity
                        // before using it.
                        if (statusCode == 200 && !StringUtil.isEmpty(result)) {
                            // On success the request's own flag b is forwarded, so state can be
                            // false even when an entity is delivered.
                            back.requestCallBack(b, getEntityByJson(result));
                        } else {
                            back.requestCallBack(false, null);
                        }
                    }
                }
        );
    }

    public interface TimelineDetailCallBack {
        public void requestCallBack(boolean state, TimelineDetailEntity detailEntity);
    }
}
