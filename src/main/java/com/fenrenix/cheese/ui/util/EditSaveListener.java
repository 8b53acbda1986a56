/*
 * Save handler for the edit dialog. On a click it reads the EditText. If StringUtil reports the
 * text empty, it shows a toast and keeps the dialog open; otherwise it passes the text to onSelect
 * and dismisses the dialog.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class EditSaveListener implements View.OnClickListener {

	private final DialogHelper owner;
	private final EditText editText;
	private final DialogHelper.Callback2 callback;
	private final Dialog dialog;

	EditSaveListener(DialogHelper owner, EditText editText, DialogHelper.Callback2 callback, Dialog dialog) {
		this.owner = owner;
		this.editText = editText;
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
		String content = editText.getText().toString();
		// Returning here leaves the dialog showing for another try, so onSelect never gets text
		// that StringUtil.isEmpty rejects.
		if (StringUtil.isEmpty(content)) {
			DebugToast.showToast("内容不能为空");
			return;
		}
		
		callback.onSelect(content);
		dialog.dismiss();
	}

}
