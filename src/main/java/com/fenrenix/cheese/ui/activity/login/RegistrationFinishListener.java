/*
 * Click listener that finishes the owning RegistrationAct; initViews passes it to
 * setLeftBackButton.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.view.View;

/**
 * Finishes {@link RegistrationAct} on click.
 */
class RegistrationFinishListener implements View.OnClickListener {
	final RegistrationAct owner;

	RegistrationFinishListener(final RegistrationAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
