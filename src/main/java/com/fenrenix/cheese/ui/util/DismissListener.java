/*
 * Click handler that only dismisses its dialog and calls no callback. The want-read dialog uses it
 * for its cancel button.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final Dialog dialog;

	DismissListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
