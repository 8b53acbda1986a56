/*
 * Starts getting a channel cover from the chosen source. "camera" opens the camera with request
 * code 100, and any other selection opens the gallery with code 101.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

class ImagePickCallBack implements DialogHelper.Callback2 {

    final SelectImageClickListener imageClickListener;

    ImagePickCallBack(SelectImageClickListener channelimageclicklistener) {
        imageClickListener = channelimageclicklistener;
    }

    @Override
    public void onSelect(String selection) {
        // A new time-based file name is stored on the fragment before either branch. The camera
        // then writes a fresh file in PICTURE_CACHE_DIR that the fragment can locate by
        // photoFileName.
        imageClickListener.fragment.photoFileName = System.currentTimeMillis() + ".png";
        if ("camera".equals(selection))
            CameraUtils.openCamera(imageClickListener.fragment, 100, AppPrefs.PICTURE_CACHE_DIR, imageClickListener.fragment.photoFileName);
        else
            CameraUtils.openGallery(imageClickListener.fragment, 101);
    }

    @Override
    public void onCancel() {
    }
}
