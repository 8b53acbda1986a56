/*
 * Completes a password login for LoginAct. Only a 200 reply with non-empty data posts a
 * LoginEvent, hands the account and data to the activity, marks the phone as bound and goes home.
 * Any other reply is ignored without feedback.
 */
package com.fenrenix.cheese.ui.activity.login;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.LoginEvent;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * Callback triggered by user login.
 */
class LoginCallback extends RequestManager.RequestCallback {
	final LoginAct activity;
	final String account;

	LoginCallback(LoginAct activity, String account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		if (responseCode == 200 && !StringUtil.isEmpty(data)) {
			EventBus.getDefault().post(new LoginEvent());
			activity.onLoginSuccess(account, data);
			AppPrefs.markPhoneBound();

			activity.goHome();
		}
	}
}
