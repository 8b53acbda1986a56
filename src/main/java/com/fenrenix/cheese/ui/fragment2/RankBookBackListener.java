/*
 * Back button handler for RankBookFgm that finishes the hosting activity on click.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class RankBookBackListener implements View.OnClickListener {

	final RankBookFgm fragment;

	RankBookBackListener(RankBookFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getBaseActivity().finish();
	}

}
