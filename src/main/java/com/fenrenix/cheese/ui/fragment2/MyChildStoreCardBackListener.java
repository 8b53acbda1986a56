/*
 * Back button handler for MyChildStoreCardFgm that finishes the hosting activity on click, closing
 * the whole screen.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class MyChildStoreCardBackListener implements View.OnClickListener {

	final MyChildStoreCardFgm fragment;

	MyChildStoreCardBackListener(MyChildStoreCardFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBaseActivity().finish();
	}

}
