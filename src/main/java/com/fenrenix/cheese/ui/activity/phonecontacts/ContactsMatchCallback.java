/*
 * Turns the server's match result for uploaded phone contacts into the groups PhoneContactsAct
 * shows. It keeps the full contact list it was given, parses the matched users from the reply, and
 * builds either a single invite group or a registered-users group followed by an invite group of
 * the contacts left over.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.PhoneContactsEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.util.ContactUtil.PhoneContact;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成手机联系人匹配
 */
class ContactsMatchCallback extends RequestManager.RequestCallback {
	final PhoneContactsAct activity;
	final List contacts;

	ContactsMatchCallback(PhoneContactsAct activity, List contacts) {
		this.activity = activity;
		this.contacts = contacts;
	}

	@Override
	public void requestCallBack(boolean isNewCreate, int statusCode, String data) {
		// On a failed request only the dialog is closed and the adapter is not updated.
		if (statusCode != 200) {
			activity.dismissProgressDialog();
			return;
		}

		final List<UserEntity> userList = UserEntity.getUserListByJson(data);
		final List groups = new ArrayList();
		if (StringUtil.isEmpty(userList)) {
			final PhoneContactsEntity recommend = new PhoneContactsEntity();
			recommend.name = "邀请好友：";
			recommend.phoneEntities = contacts;
			groups.add(recommend);
		} else {
			final List<PhoneContact> matchedContacts = new ArrayList<PhoneContact>();
			// Matching is by exact mobile string. A user's phoneName takes the name of the last
			// contact with the same number, and a contact that matches two users is added twice.
			for (PhoneContact contact : (List<PhoneContact>) contacts) {
				for (UserEntity user : userList) {
					if (contact.mobile.equals(user.mobile)) {
						user.phoneName = contact.name;
						matchedContacts.add(contact);
					}
				}
			}
			// Example: contacts A, B and C, where only A's number is among the users, give the
			// registered group holding the whole user list and an invite group of B and C.
			final List<PhoneContact> remainContacts = new ArrayList<PhoneContact>(contacts);
			for (PhoneContact matchedContact : matchedContacts) {
				remainContacts.remove(matchedContact);
			}

			final PhoneContactsEntity alreadyUse = new PhoneContactsEntity();
			alreadyUse.name = "他们都在用芝士阅读：";
			alreadyUse.userEntities = userList;
			groups.add(alreadyUse);

			final PhoneContactsEntity recommend = new PhoneContactsEntity();
			recommend.name = "邀请好友：";
			recommend.phoneEntities = remainContacts;
			groups.add(recommend);
		}
		activity.dismissProgressDialog();
		activity.showContacts(groups);
	}
}
