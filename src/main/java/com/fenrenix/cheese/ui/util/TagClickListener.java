/*
 * Click handler that reads the clicked view's tag as a String, dismisses the dialog, then passes
 * the string to SelectCallback.onItemSelect.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class TagClickListener implements View.OnClickListener {
	final DialogHelper owner;
	final Dialog dialog;
	final DialogHelper.SelectCallback callback;

	TagClickListener(DialogHelper helper, Dialog dialog, DialogHelper.SelectCallback callback) {
		this.owner = helper;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// A tag that is not a String makes this cast throw before the dialog is dismissed.
		String content = (String) tag;
		dialog.dismiss();
		callback.onItemSelect(content);
	}
}
