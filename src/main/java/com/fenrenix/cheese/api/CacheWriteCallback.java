/*
 * Receives a cache read started by RequestManager.requestWithCache and delivers any cached data to
 * the caller. When the data is missing or expired, it starts a network refresh whose result
 * RefreshCallback handles.
 */
package com.fenrenix.cheese.api;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.fenrenix.cheese.util.StringUtil;

import java.util.Map;

class CacheWriteCallback implements CacheManager.CacheCallback
{
    final RequestManager manager;
    final String url;
    final Map params;
    final RequestManager.RequestCallback callback;
    final JsonObject jsonObject;
    final Context context;
    final View progressView;
    final String dataKey;
    final String timeKey;

    CacheWriteCallback(RequestManager manager, String url, Map params, RequestManager.RequestCallback callback, JsonObject jsonObject, Context context, View progressView, String dataKey, String timeKey) {
        this.manager = manager;
        this.url = url;
        this.params = params;
        this.callback = callback;
        this.jsonObject = jsonObject;
        this.context = context;
        this.progressView = progressView;
        this.dataKey = dataKey;
        this.timeKey = timeKey;
    }

    @Override
    public void onResult(String data, boolean isExpired, boolean fromCache) {
        // Cached data is delivered as a successful 200, after the loading view for this URL and
        // params is hidden; a refresh may still follow and deliver a second time.
        if (fromCache) {
            manager.hideLoading(manager.buildCacheKey(url, params));
            String safeData = StringUtil.isEmpty(data) ? "" : data;
            int statusCode = 200;
            this.callback.requestCallBack(true, statusCode, safeData);
        }

        if (isExpired)
        {
            // A body means the refresh is a POST. Passing isCacheLoad true skips a second
            // showLoading, and the loading message is null.
            int requestType = this.jsonObject != null ? RequestManager.RequestType.TYPE_POST : RequestManager.RequestType.TYPE_GET;
            this.manager.requestInternal(requestType, this.context, this.url, this.jsonObject, this.params, this.progressView, null, true, new RefreshCallback(this, fromCache));
        }
    }
}
