/*
 * Back-button click handler that finishes its AuthorBookAct.
 */
package com.fenrenix.cheese.ui.activity.author;

import android.view.View;

class AuthorBookCloseListener implements View.OnClickListener {

	final AuthorBookAct activity;

	AuthorBookCloseListener(AuthorBookAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
