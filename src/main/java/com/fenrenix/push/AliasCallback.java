package com.fenrenix.push;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.stats.DataUploader;
import com.fenrenix.push.util.Logger;

/**
 * Only logs the result of setAlias.
 */
class AliasCallback implements HttpCallback {

    @Override
    public void requestError(int code, Exception e) {
        Logger.debugError(DataUploader.TAG, "set alias err: " + code, e);
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "set alias done: " + data);
    }
}
