/*
 * Same back-key handling as the BaseActivity listener, but bound to a BaseFragmentActivity: with
 * either flag set, back finishes the root activity if finishOnBack is set, dismisses the progress
 * dialog and is consumed. With neither flag set, it returns false.
 */
package com.fenrenix.cheese.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class FragmentActivityBackListener implements DialogInterface.OnKeyListener {

	final BaseFragmentActivity activity;
	final boolean dismissOnBack;
	final boolean finishOnBack;

	FragmentActivityBackListener(BaseFragmentActivity activity, boolean dismissOnBack, boolean finishOnBack) {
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
