/*
 * Handles the photo-source dialog for the timeline editor. It picks a timestamp file name and then
 * opens either the camera, writing into the picture cache directory, or the gallery.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

class ImagePickOptionListener implements DialogHelper.Callback2 {
    final TimelineImagePickClickListener owner;
    ImagePickOptionListener(TimelineImagePickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(String result) {
        // The name is chosen and stored on the activity before either branch runs; the millisecond
        // timestamp makes names differ between picks.
        owner.activity.imageName = System.currentTimeMillis() + ".png";

        // Any result other than "camera", including null, falls through to the gallery.
        if ("camera".equals(result)) {// 拍照
            CameraUtils.openCamera(owner.activity, 0x64, AppPrefs.PICTURE_CACHE_DIR, owner.activity.imageName);
        } else {// 图库
            CameraUtils.openGallery(owner.activity, 0x65);
        }
    }

    @Override
    public void onCancel() {
        // Nothing
    }
}
