/*
 * Click listener that only finishes the owning ForgetAct, whatever view was clicked.
 */
package com.fenrenix.cheese.ui.activity.login;

import android.view.View;

/**
 * Finishes {@link ForgetAct} on click.
 */
class ForgetFinishListener implements View.OnClickListener {
	final ForgetAct owner;

	ForgetFinishListener(final ForgetAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
