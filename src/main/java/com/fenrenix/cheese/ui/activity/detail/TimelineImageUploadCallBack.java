/*
 * Tracks one image upload for TimelineEditAct. A successful result writes the server id onto the
 * matching entries of activity.images. An exception or a non-200 status puts the image back in
 * pendingImages, so failed uploads collect there for the activity.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.entity.TimeLineSendImageEntity;
import com.fenrenix.cheese.util.LogUtil;

class TimelineImageUploadCallBack extends UploadCallback {
    final TimelineEditAct activity;
    final TimeLineSendImageEntity imageEntity;

    TimelineImageUploadCallBack(TimelineEditAct activity, TimeLineSendImageEntity imageEntity) {
        this.activity = activity;
        this.imageEntity = imageEntity;
    }

    @Override
    public void onError(Exception e) {
        activity.pendingImages.add(imageEntity);
        LogUtil.error("EditUser", "uploadImage", e);
    }

    @Override
    public void onResult(int statusCode, String id) {
        // Only 200 counts as success; any other code, 201 included, is treated as a failure.
        if (statusCode == 200) {
            LogUtil.debug("===========uploadImage=========", "onSuccess");
            // Entries are matched by localPath, not by reference, so every image with that path
            // gets the server id. Non-200 results put the image back in pendingImages.
            for(TimeLineSendImageEntity entity: activity.images) {
                if (entity.localPath.equals(imageEntity.localPath)) {
                    entity.id = id;
                }
            }
        } else {
            activity.pendingImages.add(imageEntity);
        }
    }

    @Override
    public void onProgress(long uploaded, long total) {
        // Progress is only logged; no UI is updated from here.
        LogUtil.debug("uploadImage", "uploaded: " + uploaded + " total: " + total);
    }
}
