/*
 * Handles the SMS-code reply for BindPhoneAct. On status 200 it stores the reply body as pushCode,
 * restarts the 180-second countdown and disables the get-code button until the countdown ends; any
 * other status changes nothing.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.LogUtil;

/**
 * 获取push code
 */
class GetCodeCallback extends RequestManager.RequestCallback {
	final BindPhoneAct activity;

	GetCodeCallback(BindPhoneAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean isNewCreate, int statusCode, String data) {
		if (statusCode == 200) {
			activity.pushCode = data;
			LogUtil.debug(activity.TAG, "mPushCode received");
			activity.remainingSeconds = 180;
			activity.handler.post(activity.countdownRunnable);
			activity.getCodeButton.setEnabled(false);
		}
	}
}
