/*
 * Acts on the picture-source dialog choice: camera or gallery opens a picker on the root activity,
 * and the default entry calls updateUserInfo with an empty value.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

class PhotoSourceListener implements DialogHelper.Callback2 {

    PhotoSourceListener(EditUserInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        switch (text) {
            case "相机": {
                // Request codes 100 and 101 tell camera and gallery results apart; the camera shot
                // goes to the picture cache directory.
                CameraUtils.openCamera(activity.getRootActivity(), 100, AppPrefs.PICTURE_CACHE_DIR, "cameraPictur.png");
                break;
            }

            case "相册": {
                CameraUtils.openGallery(activity.getRootActivity(), 101);
                break;
            }

            case "默认":
                activity.updateUserInfo("");
                break;
        }
    }

    @Override
    public void onCancel() {
        // do nothing
    }

    final EditUserInfoAct activity;
}
