/*
 * Closes the hosting activity when the tag screen's back control is tapped.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class TagFgmBackListener implements View.OnClickListener {

	final TagFgm fragment;

	TagFgmBackListener(TagFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
