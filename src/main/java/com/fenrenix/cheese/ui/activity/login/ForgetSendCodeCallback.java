/*
 * Handles the reply to an SMS code request for ForgetAct. On code 200 it keeps the returned code,
 * restarts the 180-tick countdown and disables the get-code button; any other code only shows a
 * failure toast.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;

/**
 * Callback triggered by requesting SMS code.
 */
class ForgetSendCodeCallback extends RequestManager.RequestCallback {
	final ForgetAct owner;

	ForgetSendCodeCallback(final ForgetAct owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		if (responseCode == 200) {
			owner.verifyCode = data;
			LogUtil.debug(owner.TAG, "mPushCode received");
			owner.countdown = 180;
			// Posted without delay so the button shows 180 at once.
			owner.handler.post(owner.countdownTask);
			owner.getCodeBtn.setEnabled(false);
		} else {
			DebugToast.showToast("获取验证码失败");
		}
	}
}
