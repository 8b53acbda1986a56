/*
 * Turns the server's match result for uploaded Weibo friends into a single registered-users group
 * for PhoneContactsAct. Unlike the phone-contacts path, there is no invite group.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.view.View;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.UMFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成第三方好友匹配
 */
class FriendsMatchCallback extends RequestManager.RequestCallback {
	final PhoneContactsAct activity;
	final List friends;

	FriendsMatchCallback(PhoneContactsAct activity, List friends) {
		this.activity = activity;
		this.friends = friends;
	}

	@Override
	public void requestCallBack(boolean isNewCreate, int statusCode, String data) {
		if (statusCode != 200) {
			activity.dismissProgressDialog();
			return;
		}

		final List<UserEntity> userList = UserEntity.getUserListByJson(data);
		final List groups = new ArrayList();
		if (!StringUtil.isEmpty(userList)) {
			// For each friend whose b() equals a user's thirdPartyId, that user's phoneName is set
			// to the friend's d().
			for (UMFriend friend : (List<UMFriend>) friends) {
				for (UserEntity user : userList) {
					if (friend.b().equals(user.thirdPartyId)) {
						user.phoneName = friend.d();
					}
				}
			}
			if (!StringUtil.isEmpty(userList)) {
				final PhoneContactsEntity alreadyUse = new PhoneContactsEntity();
				alreadyUse.name = "他们都在用芝士阅读：";
				alreadyUse.userEntities = userList;
				groups.add(alreadyUse);
			}
		} else {
			// With no matched users the empty view is shown, and the empty group list is still
			// passed to showContacts.
			activity.noContactsView.setVisibility(View.VISIBLE);
			activity.contactsList.setVisibility(View.GONE);
		}
		activity.dismissProgressDialog();
		activity.showContacts(groups);
	}
}
