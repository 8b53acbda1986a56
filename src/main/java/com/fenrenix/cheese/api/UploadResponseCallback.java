/*
 * Turns Ion's completion result into UploadCallback calls: an exception goes to onError, and
 * otherwise the HTTP status code and string body go to onResult. Nothing is called when the
 * callback is null.
 */
package com.fenrenix.cheese.api;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Response;

class UploadResponseCallback implements FutureCallback
{
    final UploadManager manager;
    final UploadCallback callback;

    UploadResponseCallback(UploadManager manager, UploadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted(Exception ex, Object result)
    {
        onResponse(ex, (Response)result);
    }

    public void onResponse(Exception ex, Response<String> response)
    {
        int code;
        String body;
        if (ex != null) {
            if (this.callback != null)
                this.callback.onError(ex);
        }
        else if (this.callback != null) {
            // A null response gives code -1 and a null body.
            code = response == null ? -1 : response.getHeaders().code();
            body = response == null ? null : response.getResult();
            this.callback.onResult(code, body);
        }
    }
}
