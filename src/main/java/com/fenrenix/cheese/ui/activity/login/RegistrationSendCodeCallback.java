/*
 * Handles the SMS code reply for RegistrationAct. A 200 reply stores the code in pushCode, resets
 * countdown to 180, starts the tick at once and disables get-code until the countdown ends. Any
 * other reply shows a failure toast.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

/**
 * Callback triggered by requesting SMS code.
 */
class RegistrationSendCodeCallback extends RequestManager.RequestCallback {
	final RegistrationAct owner;

	RegistrationSendCodeCallback(final RegistrationAct owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		final RegistrationAct act = owner;
		if (responseCode == 200) {
			act.pushCode = data;
			LogUtil.debug(act.TAG, "mPushCode received");
			act.countdown = 180;
			act.handler.post(act.countdownTask);
			act.getCodeButton.setEnabled(false);
		} else {
			DebugToast.showToast("获取验证码失败");
		}
	}
}
