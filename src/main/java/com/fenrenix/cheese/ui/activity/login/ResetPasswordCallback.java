/*
 * Closes ForgetAct with a success toast after a 200 reply to the password reset request. Any other
 * reply leaves the screen open and shows nothing.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

/**
 * Callback triggered by requesting to reset password.
 */
class ResetPasswordCallback extends RequestManager.RequestCallback {
	final ForgetAct owner;

	ResetPasswordCallback(final ForgetAct owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		if (responseCode == 200) {
			DebugToast.showToast("重置密码成功");
			owner.finish();
		}
	}
}
