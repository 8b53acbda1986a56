/*
 * Dialog key listener for a BaseActivity: on the back key, with either flag set, it finishes the
 * root activity if finishOnBack is set, always dismisses the progress dialog and returns true.
 * Otherwise it returns false so the dialog handles the key itself.
 */
package com.fenrenix.cheese.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BaseActivityBackListener implements DialogInterface.OnKeyListener {

	final BaseActivity activity;
	final boolean dismissOnBack;
	final boolean finishOnBack;

	BaseActivityBackListener(BaseActivity activity, boolean dismissOnBack, boolean finishOnBack) {
		this.activity = activity;
		this.dismissOnBack = dismissOnBack;
		this.finishOnBack = finishOnBack;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && (dismissOnBack || finishOnBack)) {

			if (finishOnBack) {
				activity.getRootActivity().finish();
			}

			activity.dismissProgressDialog();
			return true;
		}
		return false;
	}
}
