/*
 * Singleton front end for API requests. The request methods go straight to requestInternal, which
 * checks the network, picks GET, POST or DELETE, and sends through HttpLibrary, with
 * RequestErrorCallback handling the response. requestWithCache first reads a KvDb copy through
 * CacheManager and lets CacheWriteCallback decide whether to refresh. An optional progress view is
 * tracked in the shared pendingRequests map keyed by buildCacheKey: showLoading adds an entry, and
 * hideLoading or showRetry removes it.
 */
package com.fenrenix.cheese.api;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.http.HttpLibrary;
import com.fenrenix.cheese.api.http.RequestBuilder;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.entity.RequestEntity;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.NetUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.Hashtable;
import java.util.Map;

public class RequestManager
{
    private static RequestManager instance;
    /**
     * Hashtable gives synchronized access. A second request with the same key replaces the earlier
     * entry, so only the latest progress view is updated.
     */
    private static Map<String, RequestEntity> pendingRequests = new Hashtable();
    public static final int HTTP_OK = 200;

    private RequestManager() {}

    public static synchronized RequestManager getInstance()
    {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void requestWithCache(Context ctx, String url, JsonObject body, Map<String, String> params, long expiryMs, String loadingMsg, RequestCallback callback)
    {
        requestWithCache(ctx, url, body, params, null, expiryMs, loadingMsg, callback);
    }

    public void requestWithCache(Context ctx, String url, JsonObject body, Map<String, String> params, View progressView, long expiryMs, String loadingMsg, RequestCallback callback)
    {
        // A negative expiry skips the cache entirely, and because isCacheLoad is true, no loading
        // state is registered for the progress view.
        if (expiryMs < 0L) {
            requestInternal(body != null ? RequestType.TYPE_POST : RequestType.TYPE_GET, ctx, url, body, params, progressView, loadingMsg, true, callback);
            return;
        }
        // Only first-page requests are served from the cache
        if ((params != null) &&
                (((params.containsKey("page")) && (!"1".equals(params.get("page")))) || ((params.containsKey("until")) && (!"0".equals(params.get("until")))))) {
            requestInternal(body != null ? RequestType.TYPE_POST : RequestType.TYPE_GET, ctx, url, body, params, progressView, loadingMsg, true, callback);
            return;
        }

        String cacheKey = buildCacheKey(url, params);
        // Registered before the async read so that CacheWriteCallback can hide this view by the
        // same key.
        showLoading(cacheKey, url, progressView, body, params, loadingMsg, callback);

        // Built exactly like buildCacheKey, so the data key doubles as the pendingRequests key.
        // The timeline URL drops its params, so all its param sets share one entry, and the auth
        // token suffix keeps each user's copy apart. For example, hash 123, params printing {a=b}
        // and token t give "123{a=b}-datat" and "123{a=b}-timet".
        String dataKey = "" + url.hashCode() + ((params == null) || (url.contains("api/me/timeline/v2")) ? "" : params.toString()) + "-data" + AppPrefs.getAuthToken();
        String timeKey = "" + url.hashCode() + ((params == null) || (url.contains("api/me/timeline/v2")) ? "" : params.toString()) + "-time" + AppPrefs.getAuthToken();
        CacheManager.getInstance().loadAsync(dataKey, timeKey, expiryMs, new CacheWriteCallback(this, url, params, callback, body, ctx, progressView, dataKey, timeKey));
    }

    public void request(Context ctx, String url, JsonObject body, Map<String, String> params, String loadingMsg, RequestCallback callback)
    {
        request(ctx, url, body, params, null, loadingMsg, callback);
    }

    public void request(Context ctx, String url, JsonObject body, Map<String, String> params, View progressView, String loadingMsg, RequestCallback callback)
    {
        // A body selects TYPE_POST, which requestInternal sends with postJson. Otherwise
        // TYPE_GET sends params with get. Any other type, such as TYPE_DELETE, is sent with delete.
        int type = body != null ? RequestType.TYPE_POST : RequestType.TYPE_GET;
        requestInternal(type, ctx, url, body, params, progressView, loadingMsg, false, callback);
    }

    public void request(int type, Context ctx, String url, JsonObject body, Map<String, String> params, String loadingMsg, RequestCallback callback)
    {
        requestInternal(type, ctx, url, body, params, null, loadingMsg, false, callback);
    }

    public void requestInternal(int type, Context ctx, String url, JsonObject body, Map<String, String> params, View progressView, String loadingMsg, boolean isCacheLoad, RequestCallback callback)
    {
        // Without a callback nothing is sent and no loading state is set.
        if (callback == null) {
            Exception ex = new Exception("NullPointerException cheeseRequestCallback is null");
            LogUtil.error("REQUEST", "callback is null..." + ex);
            return;
        }

        // requestWithCache has already run showLoading for cache reads, so a refresh skips it
        // here.
        if (!isCacheLoad) {
            String cacheKey = buildCacheKey(url, params);
            showLoading(cacheKey, url, progressView, body, params, loadingMsg, callback);
        }

        // The code -1 marks a missing connection, and the caller gets it synchronously, before
        // this method returns.
        if (!NetUtil.isNetworkConnected(Cheese.appContext)) {
            String cacheKey = buildCacheKey(url, params);
            showRetry(cacheKey);
            callback.requestCallBack(false, -1, "");
            return;
        }

        // Runs before HttpLibrary.create, so the builder for a login or registration request is
        // made only after the old cookies are cleared.
        if ((url.equals(ApiClient.thirdPartyLoginUrl)) || (url.equals(ApiClient.loginUrl)) || (url.equals(ApiClient.registerUrl)))
        {
            Db4o.put("COOKIE", null);
            HttpLibrary.clearCookies(ctx.getApplicationContext());
        }

        RequestBuilder requestConfig = HttpLibrary.create(ctx, url);
        // The code -2 marks a builder that could not be created; as with -1, the progress view
        // switches to retry.
        if (requestConfig == null) {
            String cacheKey = buildCacheKey(url, params);
            showRetry(cacheKey);
            callback.requestCallBack(false, -2, "");
            return;
        }

        // The loading message goes to the builder only when no progress view is given, and back
        // press may then cancel the request; with a view, the view shows progress instead.
        if ((!StringUtil.isEmpty(loadingMsg)) && (progressView == null)) {
            requestConfig.setLoadingMessage(loadingMsg);
            requestConfig.enableCancelOnBack();
        }

        (type == RequestType.TYPE_GET ? requestConfig.get(params)
                : type == RequestType.TYPE_POST ? requestConfig.postJson(body)
                : requestConfig.delete(params))
                .send(new RequestErrorCallback(this, url, body, params, requestConfig, ctx, callback));
    }

    public void clearClients()
    {
        HttpLibrary.cancelAll();
    }

    /**
     * Returns the pendingRequests key, which requestWithCache also uses as the KvDb data key.
     */
    public String buildCacheKey(String url, Map params)
    {
        return "" + url.hashCode() + ((params == null) || (url.contains("api/me/timeline/v2")) ? "" : params.toString()) + "-data" + AppPrefs.getAuthToken();
    }

    /**
     * Does nothing without a progress view. Otherwise it shows the spinner child, hides the text
     * child, and stores everything RetryClickListener needs to resend the request.
     */
    private void showLoading(String cacheKey, String url, View progressView, JsonObject body, Map<String, String> params, String loadingMsg, RequestCallback callback)
    {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            progressView.findViewById(R.id.common_loading_progress).setVisibility(View.VISIBLE);
            progressView.findViewById(R.id.common_loading_text).setVisibility(View.GONE);
            pendingRequests.put(cacheKey, new RequestEntity(url, body, params, loadingMsg, progressView, callback));
        }
    }

    /**
     * Called on failure: the entry is removed, the text child replaces the spinner, and a tap on
     * the view resends the stored request.
     */
    final void showRetry(String cacheKey)
    {
        RequestEntity entity = pendingRequests.get(cacheKey);
        if (entity != null) {
            removePending(cacheKey);
            entity.progressView.findViewById(R.id.common_loading_progress).setVisibility(View.GONE);
            entity.progressView.findViewById(R.id.common_loading_text).setVisibility(View.VISIBLE);
            entity.progressView.setOnClickListener(new RetryClickListener(this, entity));
        }
    }

    private void removePending(String cacheKey)
    {
        if (pendingRequests.get(cacheKey) != null) {
            pendingRequests.remove(cacheKey);
        }
    }

    final void hideLoading(String cacheKey)
    {
        RequestEntity entity = pendingRequests.get(cacheKey);
        if (entity != null) {
            // The children are reset to the loading layout before the view is hidden, so the next
            // showLoading starts from the same state.
            entity.progressView.findViewById(R.id.common_loading_progress).setVisibility(View.VISIBLE);
            entity.progressView.findViewById(R.id.common_loading_text).setVisibility(View.GONE);
            entity.progressView.setVisibility(View.GONE);
            removePending(cacheKey);
        }
    }

    public static abstract class RequestCallback
    {
        public abstract void requestCallBack(boolean paramBoolean, int paramInt, String paramString);
    }

    public static abstract interface RequestType
    {
        public static final int TYPE_GET = 1;
        public static final int TYPE_POST = 2;
        public static final int TYPE_DELETE = 3;
    }
}
