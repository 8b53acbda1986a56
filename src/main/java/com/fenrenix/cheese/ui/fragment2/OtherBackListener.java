/*
 * Back button handler for OtherFgm that closes the hosting activity when clicked.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class OtherBackListener implements View.OnClickListener {

	final OtherFgm fragment;

	OtherBackListener(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBaseActivity().finish();
	}
}
