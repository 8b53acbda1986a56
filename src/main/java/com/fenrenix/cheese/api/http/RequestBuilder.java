/*
 * Collects the settings of one HTTP request through chained setters. get, delete, post and
 * postJson fix the method and body, then wrap this builder in a RequestTask, and RequestManager
 * later reads the fields directly. The task keeps a reference to the builder rather than a copy,
 * so setters called after a task is made still change that task.
 */
package com.fenrenix.cheese.api.http;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

public class RequestBuilder {
    /**
     * Method codes; RequestManager turns them into verb strings, and a method left at the default
     * 0 is sent as GET.
     */
    protected static final int GET = 101;
    protected static final int POST = 103;
    protected static final int DELETE = 102;
    protected String url;
    protected Context context;

    /**
     * A timeout that was never set stays 0 and is passed to Ion as 0.
     */
    protected int method, timeout;
    protected JsonObject jsonBody;

    /**
     * params become the query string for GET and DELETE, and multipart fields for POST.
     */
    protected Map<String, String> params, headers;

    protected String loadingMessage;
    protected boolean showLoading = false;
    protected boolean cancelOnBack = false;
    protected boolean finishOnBack = false;

    protected RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder setLoadingMessage(String message) {
        // Only a non-empty message turns loading on; a later null or empty message does not turn
        // it off again.
        if (message != null && message.length() > 0)
            showLoading = true;

        this.loadingMessage = message;
        return this;
    }

    public RequestBuilder enableCancelOnBack() {
        cancelOnBack = true;
        return this;
    }

    public RequestBuilder enableFinishOnBack() {
        finishOnBack = true;
        return this;
    }

    public RequestTask get(Map<String, String> params) {
        this.method = GET;
        this.params = params;
        return new RequestTask(this);
    }

    public RequestTask get() {
        return get(null);
    }

    public RequestTask delete(Map<String, String> params) {
        this.method = DELETE;
        this.params = params;
        return new RequestTask(this);
    }

    public RequestTask delete() {
        return delete(null);
    }

    public RequestTask post(Map<String, String> params) {
        this.method = POST;
        this.params = params;
        return new RequestTask(this);
    }

    /**
     * Sets the JSON body but leaves params untouched; when params is non-null, for example after
     * an earlier post call on this builder, RequestManager sends the params as multipart fields
     * and skips the JSON.
     */
    public RequestTask postJson(JsonObject json) {
        this.method = POST;
        this.jsonBody = json;
        return new RequestTask(this);
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized JsonObject getJsonBody() {
        return jsonBody;
    }

    public synchronized Map<String, String> getParams() {
        return params;
    }
}
