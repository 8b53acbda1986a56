/*
 * Handles the girl option of the sex dialog. On a click it sends the fixed tag "girl" to onSelect
 * on the Callback2, then dismisses the dialog it was given.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class GirlListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	GirlListener(DialogHelper owner, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = owner;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onSelect("girl");
		dialog.dismiss();
	}

}
