/*
 * Click handler for a DialogHelper dialog. It dismisses the dialog first, then reports the
 * selection "delete" through Callback2.onSelect.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;
	final DialogHelper.Callback2 callback;

	DeleteClickListener(DialogHelper helper, Dialog dialog, DialogHelper.Callback2 callback) {
		this.owner = helper;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		callback.onSelect("delete");
	}
}
