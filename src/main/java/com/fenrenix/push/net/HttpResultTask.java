package com.fenrenix.push.net;

/**
 * Hands the finished request's reply to its callback.
 */
class HttpResultTask implements Runnable {

    final HttpRequest request;

    HttpResultTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.error == null) {
            request.callback.requestSuccess(request.result);
        } else {
            request.callback.requestError(request.code, request.error);
        }
    }
}
