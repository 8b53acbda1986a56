/*
 * Returns true for every group click on FindRankFgm's expandable list, which marks the click
 * handled, so tapping a group header never collapses or expands it.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.ExpandableListView;

class FindRankGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final FindRankFgm fragment;

    FindRankGroupClickListener(FindRankFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return true;
    }
}
