/*
 * Feeds the tag list adapter from a tag request. A 200 response is parsed as a JSON array of
 * strings, and any other code yields an empty list. Both results are passed to onData with the
 * page position fixed at construction.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class TagListCallback extends RequestManager.RequestCallback {
    final LongCmtTagAct activity;
    final BaseListViewAct.ListDataCallback adapterCallback;
    final int position;
    TagListCallback(LongCmtTagAct activity, BaseListViewAct.ListDataCallback adapterCallback, int position) {
        this.activity = activity;
        this.adapterCallback = adapterCallback;
        this.position = position;
    }

    @Override
    public void requestCallBack(boolean success, int code, String response) {
        // Because failures also produce a list, onData is called on every response.
        if (code != 200) {
            adapterCallback.onData(new ArrayList<String>(), position);
        } else {
            // StringListTypeToken supplies the List<String> type that Gson needs for the parse.
            List<String> list = JsonUtil.fromJsonList(response, new StringListTypeToken(this));
            adapterCallback.onData(list, position);
        }
    }
}
