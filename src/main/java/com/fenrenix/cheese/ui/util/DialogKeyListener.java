/*
 * Key listener that dismisses the dialog when the back key is pressed. It always returns false, so
 * the key still goes on to the dialog's default handling.
 */
package com.fenrenix.cheese.ui.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
	final DialogHelper owner;

	DialogKeyListener(DialogHelper helper) {
		owner = helper;
	}

	@Override
	public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
		if (i == KeyEvent.KEYCODE_BACK) {
			dialogInterface.dismiss();
		}
		return false;
	}
}
