/*
 * Group click listener for the contacts list; it returns true, marking every group click as
 * handled, so the list never collapses the groups that showContacts expands.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.view.View;
import android.widget.ExpandableListView;

class ConsumeGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final PhoneContactsAct activity;

	ConsumeGroupClickListener(PhoneContactsAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
