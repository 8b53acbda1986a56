/*
 * Back-button click handler that finishes its BookTypeAct.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import android.view.View;

class BookTypeCloseListener implements View.OnClickListener {

	final BookTypeAct owner;

	BookTypeCloseListener(BookTypeAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
