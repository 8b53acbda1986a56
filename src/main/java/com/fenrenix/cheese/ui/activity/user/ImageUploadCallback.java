/*
 * Handles the result of an image upload from the edit-profile screen. The progress dialog is
 * closed on every outcome, and the body of a 200 response is applied to the profile according to
 * which picture the activity was choosing.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

class ImageUploadCallback extends UploadCallback {

    ImageUploadCallback(EditUserInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.dismissProgressDialog();

        DebugToast.showToast("图片上传失败");
        LogUtil.error("EditUser", "uploadImage", e);
    }

    @Override
    public void onResult(int statusCode, String responseString) {
        activity.dismissProgressDialog();

        if (statusCode == 200) {
            // pictureTarget 1 saves the body as the icon field and 2 passes it to updateUserInfo;
            // any other value changes nothing.
            if (activity.pictureTarget == 1) {
                activity.updateUserField("icon", responseString);
            } else if (activity.pictureTarget == 2) {
                activity.updateUserInfo(responseString);
            }
        } else {
            DebugToast.showToast("图片上传失败");
        }
    }

    @Override
    public void onProgress(long uploaded, long total) {
        LogUtil.debug("uploadImage", "uploaded: " + uploaded + " total: " + total);
    }

    final EditUserInfoAct activity;
}
