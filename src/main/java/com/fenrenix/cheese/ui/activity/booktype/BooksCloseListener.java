/*
 * Back-button click handler that finishes its BooksAct.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import android.view.View;

class BooksCloseListener implements View.OnClickListener {

	final BooksAct owner;

	BooksCloseListener(BooksAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
