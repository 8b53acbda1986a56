/*
 * Back button handler for MyCardFgm that finishes the whole hosting activity when clicked.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class MyCardBackListener implements View.OnClickListener {

	final MyCardFgm fragment;

	MyCardBackListener(MyCardFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBaseActivity().finish();
	}

}
