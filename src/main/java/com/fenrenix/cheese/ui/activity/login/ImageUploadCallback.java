/*
 * Receives the avatar upload outcome for RegistrationAct. Both the result and the error path
 * dismiss the progress dialog opened before the upload. A 200 reply stores the returned data as
 * avatarUrl, while an exception or other code leaves avatarUrl as the empty string set before
 * uploading and shows a toast. Progress is only logged.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.api.UploadCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

/**
 * Callback triggered by uploading avatar.
 */
class ImageUploadCallback extends UploadCallback {
	final RegistrationAct owner;

	ImageUploadCallback(final RegistrationAct owner) {
		this.owner = owner;
	}

	@Override
	public void onError(Exception error) {
		owner.dismissProgressDialog();
		DebugToast.showToast("图片上传失败");
		LogUtil.error("EditUser", "uploadImage", error);
	}

	@Override
	public void onResult(int responseCode, String data) {
		owner.dismissProgressDialog();
		if (responseCode == 200) {
			owner.avatarUrl = data;
		} else {
			DebugToast.showToast("图片上传失败");
		}
	}

	@Override
	public void onProgress(long current, long total) {
		LogUtil.debug("uploadImage", "uploaded: " + current + " total: " + total);
	}
}
