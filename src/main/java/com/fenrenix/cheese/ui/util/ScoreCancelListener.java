/*
 * Cancel handler for the rating dialog. On a click it calls onCancel on the Callback2 first, then
 * dismisses the dialog it was built with.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class ScoreCancelListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	ScoreCancelListener(DialogHelper owner, DialogHelper.Callback2 callback, Dialog dialog) {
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
