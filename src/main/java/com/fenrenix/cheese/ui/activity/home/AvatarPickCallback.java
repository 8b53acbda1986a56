package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

/**
 * Picks the source of a new header background: album, camera, or back to the default one.
 */
class AvatarPickCallback implements DialogHelper.Callback2 {

    final MeFragment fragment;

    AvatarPickCallback(MeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSelect(String tag) {

        // Request 100 reads the camera's file, 101 the picked image (see onActivityResult).
        fragment.imageFileName = System.currentTimeMillis() + ".png";
        if ("相机".equals(tag)) {
            CameraUtils.openCamera(fragment, 100, AppPrefs.PICTURE_CACHE_DIR, fragment.imageFileName);
        } else if ("相册".equals(tag)) {
            CameraUtils.openGallery(fragment, 101);
        } else {
            fragment.updateBackground("");
        }
    }

    @Override
    public void onCancel() {
    }
}
