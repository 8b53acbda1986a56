/*
 * Back-button listener for PhoneContactsAct's title bar; a click simply finishes the activity.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.view.View;

class PhoneContactsCloseListener implements View.OnClickListener {
	final PhoneContactsAct activity;

	PhoneContactsCloseListener(PhoneContactsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
