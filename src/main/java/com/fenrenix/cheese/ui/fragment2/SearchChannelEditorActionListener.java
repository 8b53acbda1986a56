/*
 * Keyboard action handler for the channel search box: the search action submits the search, and
 * returning true marks every action as handled, so default handling is skipped.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchChannelEditorActionListener implements TextView.OnEditorActionListener {

	final SearchChannelFgm fragment;

	SearchChannelEditorActionListener(SearchChannelFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			fragment.submitSearch();
		}
		return true;
	}
}
