package com.fenrenix.push.net;

/**
 * Result of an HttpRequest, delivered on the main thread: the body of a 200 reply, or the HTTP
 * code (-1 when no reply came) with an exception that is never null.
 */
public interface HttpCallback {

    void requestError(int code, Exception e);

    void requestSuccess(String data);
}
