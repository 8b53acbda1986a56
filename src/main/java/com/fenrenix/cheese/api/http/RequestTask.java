/*
 * Holds a configured RequestBuilder until send passes it and the listener to the RequestManager
 * singleton.
 */
package com.fenrenix.cheese.api.http;

public class RequestTask {
    RequestBuilder builder;

    protected RequestTask(RequestBuilder builder) {
        this.builder = builder;
    }

    public void send(ResponseListener l) {
        RequestManager.getInstance().execute(builder, l);
    }
}
