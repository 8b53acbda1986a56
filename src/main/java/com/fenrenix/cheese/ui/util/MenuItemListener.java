/*
 * Click handler for each row built by showOptionMenu. It sends the clicked view's tag, which holds
 * the option text, to onSelect, then dismisses the shared dialog.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class MenuItemListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	MenuItemListener(DialogHelper owner, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = owner;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onSelect(v.getTag().toString());
		dialog.dismiss();
	}

}
