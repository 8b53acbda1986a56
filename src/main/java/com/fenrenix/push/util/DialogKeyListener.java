/*
 * Dismisses a dialog when the back key is pressed.
 */
package com.fenrenix.push.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		/**返回键关闭对话框，其他键不处理*/
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
		}
		// Returning false leaves the event unconsumed, so default key handling still runs.
		return false;
	}
}
