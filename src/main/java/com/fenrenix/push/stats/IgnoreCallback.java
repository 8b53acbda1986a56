/*
 * Receives the result of the ignore-flag request that IgnoreUploader sends; both outcomes are only
 * logged and nothing is stored.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;

class IgnoreCallback implements HttpCallback {

    final IgnoreUploader uploader;

    IgnoreCallback(IgnoreUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void requestError(int code, Exception e) {
        // Uses errorAlways so this failure is logged even while logging is off; it expects a
        // non-null exception.
        Logger.errorAlways(DataUploader.TAG, "ignore set err: " + e.getMessage());
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "ignore success" + data);
    }
}
