/*
 * Handles the album option of the photo-source dialog. On a click it sends the fixed tag "album"
 * to onSelect on the Callback2, then dismisses the dialog it was built with.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;

class AlbumListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	AlbumListener(DialogHelper owner, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = owner;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		callback.onSelect("album");
		dialog.dismiss();
	}

}
