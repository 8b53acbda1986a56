/*
 * Passes Ion's upload progress to the caller's UploadCallback.onProgress with both counts in the
 * order Ion gives them, and skips the call when no callback is set.
 */
package com.fenrenix.cheese.api;

import com.koushikdutta.ion.ProgressCallback;

class UploadProgressCallback implements ProgressCallback
{
    final UploadManager manager;
    final UploadCallback callback;

    UploadProgressCallback(UploadManager manager, UploadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onProgress(long total, long current) {
        if (this.callback != null)
            this.callback.onProgress(total, current);
    }
}
