/*
 * Completes a third-party login for LoginAct once the server answers 200 with non-empty data. The
 * account and data go to onLoginSuccess first. On the first run, Weibo logins mark the app
 * initialized, open PhoneContactsAct with contact type 1 and post a RegistrationEvent; every other
 * case goes home.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.content.Intent;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.RegistrationEvent;
import com.fenrenix.cheese.ui.activity.phonecontacts.PhoneContactsAct;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

/**
 * Callback triggered by third party login.
 */
class ShareLoginCallback extends RequestManager.RequestCallback {
	final LoginAct activity;
	final String account;
	final SHARE_MEDIA media;

	ShareLoginCallback(final LoginAct activity, final String account, final SHARE_MEDIA media) {
		this.activity = activity;
		this.account = account;
		this.media = media;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		if (responseCode == 200 && !StringUtil.isEmpty(data)) {
			activity.onLoginSuccess(account, data);

			if (media.equals(SHARE_MEDIA.SINA)) { // Weibo
				if (AppPrefs.isCheeseInitialized()) {
					activity.goHome();
				} else {
					// Marked before leaving, so later Weibo logins go straight home.
					AppPrefs.markCheeseInitialized();

					// Go to the list of phone contacts
					Intent sinaIntent = new Intent(activity.getApplicationContext(), PhoneContactsAct.class);
					sinaIntent.putExtra("phone-contact-type", 1);
					activity.startActivity(sinaIntent);
					activity.finish();
					EventBus.getDefault().post(new RegistrationEvent());
				}
			} else {
				activity.goHome();
			}
		}
	}
}
