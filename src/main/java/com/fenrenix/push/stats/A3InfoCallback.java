package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;

/**
 * Only logs the result of the device registration.
 */
class A3InfoCallback implements HttpCallback {

    @Override
    public void requestError(int code, Exception e) {
        Logger.debugError(DataUploader.TAG, "upload a3 info err: " + code, e);
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "upload a3 info done: " + data);
    }
}
