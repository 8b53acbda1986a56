/*
 * Receives the outcome of the message-show report sent by ShowMsgUploader and only logs it, with
 * the error code and exception on failure; nothing is retried or stored.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;

class ShowMsgCallback implements HttpCallback {

    final ShowMsgUploader uploader;

    ShowMsgCallback(ShowMsgUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void requestError(int code, Exception e) {
        Logger.debugError(DataUploader.TAG, "upload msg realy show err: " + code, e);
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "upload msg realy show done: " + data);
    }
}
