/*
 * Returns true for every group tap, so the list's default expand and collapse handling is skipped
 * at every group position.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ExpandableListView;

class CardFriendListGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final CardFriendListFgm fragment;

	CardFriendListGroupClickListener(CardFriendListFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// consume the click so groups do not collapse
		return true;
	}
}
