/*
 * Handles the response to the app-list upload: a failure is only logged with its code and
 * exception, and a success is logged and recorded.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.SharedStore;

final class AppListCallback implements HttpCallback {

    @Override
    public void requestError(int code, Exception e) {
        Logger.debugError(DataUploader.TAG, "upload applist info err: " + code, e);
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "upload applist info done: " + data);
        // The list is saved only after success, so a failed upload leaves the previously stored
        // list in place.
        SharedStore.put("mpush_shared_applist", DataUploader.appList);
    }
}
