/*
 * Handles the response to the notification-state upload from StateUploader. On failure it only
 * logs; on success it saves the uploaded state under a shared key.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.SharedStore;

/**
 * 通知状态上传回调
 */
class StateCallback implements HttpCallback {

    final StateUploader uploader;

    StateCallback(StateUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void requestError(int code, Exception e) {
        Logger.debugError(DataUploader.TAG, "upload notification state  err: " + code, e);
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "upload notification state done: " + data);
        // Reads the state back from the uploader that issued the request, so the saved value is
        // the one the server accepted; a failed upload leaves the earlier saved state.
        SharedStore.put("mpush_notification_state", uploader.state);
    }
}
