/*
 * Text watcher that caps an EditText at maxLength characters. After each change it rereads the
 * field; if the text is longer, it keeps the first maxLength characters, writes them back and
 * moves the cursor to the end.
 */
package com.fenrenix.cheese.ui.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenrenix.cheese.util.StringUtil;

class MaxLengthWatcher implements TextWatcher {

	private final DialogHelper owner;
	private final EditText editText;
	private final int maxLength;

	MaxLengthWatcher(DialogHelper owner, EditText editText, int maxLength) {
		this.owner = owner;
		this.editText = editText;
		this.maxLength = maxLength;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = editText.getText().toString();
		if (StringUtil.isEmpty(text)) {
			return;
		} 

		// For example, with maxLength 10, a paste that makes 14 characters keeps characters 0-9.
		// setText calls this watcher again, but the 10-character text then fails this check, so
		// the truncation stops.
		if (text.length() > maxLength) {
			text = text.substring(0, maxLength);
			editText.setText(text);
			try {
				editText.setSelection(text.length());
			} catch (Throwable t) {
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
