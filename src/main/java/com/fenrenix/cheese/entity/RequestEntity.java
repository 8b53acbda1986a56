/*
 * Bundles what one request needs: a URL, a JSON body, a string map, a progress message and view,
 * and a RequestManager.RequestCallback. The constructor only stores each argument as given, and
 * every field stays public and can be changed.
 */
package com.fenrenix.cheese.entity;

import android.view.View;

import com.google.gson.JsonObject;
import com.fenrenix.cheese.api.RequestManager;

import java.util.Map;

public class RequestEntity {

    public String url;

    public JsonObject jsonObject;

    public Map<String, String> map;

    public String progressMsg;

    public View progressView;

    public RequestManager.RequestCallback cheeseRequestCallback;

    public RequestEntity(String url, JsonObject jsonObject, Map<String, String> map, String progressMsg, View progressView, RequestManager.RequestCallback cheeseRequestCallback) {
        this.url = url;
        this.jsonObject = jsonObject;
        this.map = map;
        this.progressMsg = progressMsg;
        this.progressView = progressView;
        this.cheeseRequestCallback = cheeseRequestCallback;
    }

}
