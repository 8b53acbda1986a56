/*
 * Handles the response to the screen-list upload from ScreenUploader; failures and successes are
 * only logged, and nothing is stored.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;

class ScreenCallback implements HttpCallback {

    final ScreenUploader uploader;

    ScreenCallback(ScreenUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void requestError(int code, Exception e) {
        // Logs only the exception message, and only while logging is enabled.
        Logger.error(DataUploader.TAG, e.getMessage());
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "response: " + data);
    }
}
