/*
 * Receives the completion of an Ion string request. It closes the shared progress dialog through
 * RequestManager, then hands the exception, HTTP status and body to the ResponseListener.
 */
package com.fenrenix.cheese.api.http;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Response;

class FutureResponseCallback implements FutureCallback<Response<String>> {
    final ResponseListener listener;
    final RequestManager manager;

    FutureResponseCallback(RequestManager manager, ResponseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onCompleted(Exception e, Response<String> result) {
        handleResponse(e, result);
    }

    public void handleResponse(Exception e, Response<String> result) {
        manager.dismissProgressDialog();
        // When result is null the listener gets code -1 and a null body.
        int responseCode = -1;
        String body = null;
        if (result != null) {
            responseCode = result.getHeaders().code();
            body = result.getResult();
        }
        // Every completion, with or without an exception, goes through onFailure, so callers tell
        // success apart by e and the status code.
        listener.onFailure(e, responseCode, body);
    }
}
