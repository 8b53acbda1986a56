/*
 * Reacts to the image-source dialog: it names a new image file after the current time, then opens
 * the camera with request code 100 or the gallery with 101 for the card fragment.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

class CreateCardPickCallback implements DialogHelper.Callback2 {

    final CreateCardFgm fragment;

    CreateCardPickCallback(CreateCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String selection) {
        // Set before either branch, so every selection, the gallery one included, replaces the
        // stored file name.
        fragment.imageFileName = System.currentTimeMillis() + ".png";
        if ("camera".equals(selection)) {
            CameraUtils.openCamera(fragment, 100, AppPrefs.PICTURE_CACHE_DIR, fragment.imageFileName);
        } else {
            CameraUtils.openGallery(fragment, 101);
        }
    }

    @Override
    public void onCancel() {

    }
}
