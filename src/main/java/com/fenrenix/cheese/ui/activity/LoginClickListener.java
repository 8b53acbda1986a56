/*
 * Click handler for the not-logged-in view that starts the login activity, building the intent
 * with the root activity's application context.
 */
package com.fenrenix.cheese.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.login.LoginAct;

class LoginClickListener implements View.OnClickListener {

	final BaseListViewAct owner;

	LoginClickListener(BaseListViewAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.startActivity(new Intent(owner.getRootActivity().getApplicationContext(), LoginAct.class));
	}
}
