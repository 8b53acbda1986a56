/*
 * Handles the response to the usage-statistics upload. On failure the message is always logged and
 * the stored counters stay, so the next upload sends them again.
 */
package com.fenrenix.push.stats;

import com.fenrenix.push.net.HttpCallback;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.SharedStore;

class UsageCallback implements HttpCallback {

    final UsageUploader uploader;

    UsageCallback(UsageUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void requestError(int code, Exception e) {
        Logger.errorAlways(DataUploader.TAG, e.getMessage());
    }

    @Override
    public void requestSuccess(String data) {
        Logger.debug(DataUploader.TAG, "usage data success");
        // reset the collected usage data after a successful upload
        SharedStore.put("mpush_usage_global_start", uploader.startTime);
        // After this reset, UsageUploader skips its upload until new durations are written.
        SharedStore.put("mpush_usage_duration", "");
        // The open count restarts from zero.
        SharedStore.put("mpush_usage_times", 0);
    }
}
