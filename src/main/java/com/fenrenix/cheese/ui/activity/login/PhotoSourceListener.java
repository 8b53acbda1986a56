/*
 * Acts on the choice made in the photo source dialog shown by RegistrationAct. It launches the
 * camera or the gallery with request codes 100 and 101, which RegistrationAct.onActivityResult
 * matches as REQUEST_CAMERA and REQUEST_GALLERY.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.CameraUtils;

/**
 * onSelect/onCancel of dialog displaying photo source options.
 */
class PhotoSourceListener implements DialogHelper.Callback2 {
	final RegistrationAct owner;

	PhotoSourceListener(final RegistrationAct owner) {
		this.owner = owner;
	}

	@Override
	public void onSelect(String key) {
		final RegistrationAct act = owner;
		// Any key other than camera, including null, opens the gallery.
		if ("camera".equals(key)) {
			// The file name must match cameraPicFileName, because onActivityResult reads the shot
			// back from that file.
			CameraUtils.openCamera(act, 100, AppPrefs.PICTURE_CACHE_DIR, "cameraPictur_registration.png");
		} else {
			CameraUtils.openGallery(act, 101);
		}
	}

	@Override
	public void onCancel() {

	}
}
