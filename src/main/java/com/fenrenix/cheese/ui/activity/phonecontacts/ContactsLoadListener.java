/*
 * Receives the contacts that ContactUtil reads for PhoneContactsAct and decides whether there is
 * anything to match.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.view.View;

import com.fenrenix.cheese.util.ContactUtil;
import com.fenrenix.cheese.util.ContactUtil.PhoneContact;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

/**
 * 开始匹配手机联系人
 */
class ContactsLoadListener implements ContactUtil.ContactsListener {
	final PhoneContactsAct activity;

	ContactsLoadListener(PhoneContactsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onContactsLoaded(final List<PhoneContact> contacts) {
		// With no contacts no server request is made, so the progress dialog opened by
		// loadContacts is dismissed here; otherwise it stays up until ContactsMatchCallback closes
		// it.
		if (StringUtil.isEmpty(contacts)) {
			activity.noContactsView.setVisibility(View.VISIBLE);
			activity.contactsList.setVisibility(View.GONE);
			activity.dismissProgressDialog();
		} else {
			activity.matchPhoneContacts(contacts);
		}
	}
}
