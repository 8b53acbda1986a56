/*
 * Back-button click handler that finishes its ClassifyAct.
 */
package com.fenrenix.cheese.ui.activity.booktype;

import android.view.View;

class ClassifyCloseListener implements View.OnClickListener {

	final ClassifyAct owner;

	ClassifyCloseListener(ClassifyAct owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
