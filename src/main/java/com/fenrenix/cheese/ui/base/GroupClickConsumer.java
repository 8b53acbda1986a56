/*
 * Group click listener that returns true, marking every group click as handled so the
 * ExpandableListView does not expand or collapse the group on a tap.
 */
package com.fenrenix.cheese.ui.base;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Desc : ExpandGroupClick
 */
class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
    final BaseExpandableListViewFragment fragment;

    GroupClickConsumer(BaseExpandableListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
