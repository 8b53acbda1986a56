/*
 * Finishes registration for RegistrationAct after a 200 reply. It sets the push alias to the
 * phone, parses the user from the reply, stores the user's id as the auth token and the raw JSON
 * in KvDb, marks the phone bound and posts a RegistrationEvent. It then leaves the activity: it
 * goes home if the app was already initialized, and otherwise marks it initialized first and opens
 * the binding screen, so the next registration goes home.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.content.Intent;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.db.KvDb;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.RegistrationEvent;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.BindAct;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.push.PushManager;

import de.greenrobot.event.EventBus;

/**
 * Callback triggered by user registration.
 */
class RegisterCallback extends RequestManager.RequestCallback {
	final RegistrationAct activity;
	final String phone;

	RegisterCallback(final RegistrationAct activity, final String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void requestCallBack(boolean success, int responseCode, String data) {
		if (responseCode == 200) {
			DebugToast.showToast("注册成功");
			PushManager.setAlias(phone);
			// 保存用户id
			UserEntity user = UserEntity.getUserByJson(data);
			// The alias is already set when parsing fails; the method then returns with nothing
			// saved and the activity left open.
			if (user == null) {
				return;
			}
			AppPrefs.saveAuthToken(user.id);
			KvDb.save("user-entity", data);
			AppPrefs.markPhoneBound();
			EventBus.getDefault().post(new RegistrationEvent());

			if (AppPrefs.isCheeseInitialized()) {
				Intent intent = new Intent(activity.getApplicationContext(), HomeFgmAct.class);
				// CLEAR_TOP drops any activities above an existing HomeFgmAct instead of stacking
				// a new one on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();
			} else {
				// Go to the page of phone binding.
				AppPrefs.markCheeseInitialized();
				Intent bindIntent = new Intent(activity.getApplicationContext(), BindAct.class);
				activity.startActivity(bindIntent);
				activity.finish();
			}
		}
	}
}
