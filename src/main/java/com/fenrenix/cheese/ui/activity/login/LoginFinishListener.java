/*
 * Click listener that only finishes the owning LoginAct, whatever view was clicked.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.view.View;

/**
 * Finishes {@link LoginAct} on click.
 */
class LoginFinishListener implements View.OnClickListener {
	final LoginAct owner;

	LoginFinishListener(final LoginAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
