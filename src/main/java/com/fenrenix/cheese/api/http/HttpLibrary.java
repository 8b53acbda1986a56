/*
 * Static entry points for the HTTP layer: create starts a RequestBuilder for a URL, and cancelAll
 * and clearCookies pass through to the RequestManager singleton.
 */
package com.fenrenix.cheese.api.http;

import android.content.Context;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

public class HttpLibrary {

    public static RequestBuilder create(Context context, String url) {
        // Returns null after logging when context is null or url is empty, so callers must check
        // the result before chaining.
        if (context != null && !StringUtil.isEmpty(url)) {
            return new RequestBuilder(context, url);
        } else {
            LogUtil.error("LibraryLoad", "context is null or url is null");
            return null;
        }
    }

    public static void cancelAll() {
        RequestManager.getInstance().cancelRequest();
    }

    public static void clearCookies(Context context) {
        RequestManager.getInstance().clearCookies(context);
    }
}
