/*
 * Handles the response of a request sent by RequestManager.requestInternal in onFailure, which
 * branches on the status code, including 200. It logs the request, passes the result to the caller
 * with a false success flag, and for non-200 codes puts the progress view into retry mode. A
 * logout call or a 401 clears the stored cookie, HttpLibrary cookies and the auth token, and a 401
 * also opens LoginAct.
 */
package com.fenrenix.cheese.api;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.http.HttpLibrary;
import com.fenrenix.cheese.api.http.RequestBuilder;
import com.fenrenix.cheese.api.http.ResponseListener;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

import java.util.Map;

class RequestErrorCallback extends ResponseListener
{
    final RequestManager manager;
    final String url;
    final JsonObject jsonObject;
    final Map params;
    final RequestBuilder requestConfig;
    final Context context;
    final RequestManager.RequestCallback callback;

    RequestErrorCallback(RequestManager manager, String url, JsonObject jsonObject, Map params, RequestBuilder requestConfig, Context context, RequestManager.RequestCallback callback) {
        this.manager = manager;
        this.url = url;
        this.jsonObject = jsonObject;
        this.params = params;
        this.requestConfig = requestConfig;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception, int httpCode, String response)
    {
        // The log entry holds the URL, JSON body, params, code and response, one per line, with
        // empty text for a null body or null params.
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("url: " + this.url);
        sb.append("\n");
        sb.append("jsonObject: ").append(this.jsonObject != null ? this.jsonObject.toString() : "");
        sb.append("\n");
        sb.append("map: ").append(this.params != null ? this.params.toString() : "");
        sb.append("\n");
        sb.append("code: ").append(httpCode);
        sb.append("\n");
        sb.append("result: ").append(response);
        sb.append("\n\n");
        LogUtil.info("REQUEST", sb.toString());

        // This is the same key that showLoading used, so hideLoading and showRetry find this
        // request's progress view entry.
        final String requestKey = manager.buildCacheKey(url, params);

        // Compares the URL held by the RequestBuilder and clears the login state after a logout
        // call, whatever its status code.
        if ((requestConfig.getUrl().equals(ApiClient.logoutUrl))) {
            Db4o.put("COOKIE", null);
            HttpLibrary.clearCookies(context.getApplicationContext());
            AppPrefs.saveAuthToken("");
        }

        // On 200 the view is hidden before the caller runs; other codes leave it to the retry
        // below. The caller always gets false as the success flag and must go by httpCode.
        if (httpCode == 200)
            manager.hideLoading(requestKey);
        callback.requestCallBack(false, httpCode, response);

        // Runs after the caller has already returned, so the retry state is set last and replaces
        // any view changes the caller made to the same progress view.
        if (httpCode != 200) {
            DebugToast.showToast(response);
            manager.showRetry(requestKey);
            LogUtil.logException("REQUEST", "request error by code: " + httpCode + "\nwith url: " + url, exception);
        }

        // A 401 also goes through the non-200 branch above, so the retry state is set before the
        // session is cleared.
        if (httpCode == 401) {
            DebugToast.showToast(response);
            AppPrefs.saveAuthToken("");
            Db4o.put("COOKIE", null);
            HttpLibrary.clearCookies(context.getApplicationContext());

            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, for
            // example Cheese.appContext when the request came from a retry tap.
            Intent loginIntent = new Intent(context.getApplicationContext(), LoginAct.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }
}
