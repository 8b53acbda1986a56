/*
 * Cancel handler for the option menu from showOptionMenu. On a click it calls onCancel on the
 * Callback2 first, then dismisses the dialog it was built with.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class MenuCancelListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	MenuCancelListener(DialogHelper owner, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = owner;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onCancel();
		dialog.dismiss();
	}

}
