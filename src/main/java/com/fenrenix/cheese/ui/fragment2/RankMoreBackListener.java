/*
 * Back button handler for RankMoreFgm that finishes the hosting activity on click.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class RankMoreBackListener implements View.OnClickListener {

	final RankMoreFgm fragment;

	RankMoreBackListener(RankMoreFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBaseActivity().finish();

	}

}
