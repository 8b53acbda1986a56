/*
 * Click handler that reports the rating "3" through Callback2.onSelect. It dismisses the dialog
 * after the callback returns, not before.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class RateThreeClickListener implements View.OnClickListener {
	final DialogHelper owner;
	final DialogHelper.Callback2 callback;
	final Dialog dialog;

	RateThreeClickListener(DialogHelper helper, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = helper;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onSelect("3");
		dialog.dismiss();
	}
}
