/*
 * Returning true from every group click tells ExpandableListView that the click is handled, so its
 * default expand/collapse never runs and the groups stay as BuyAct set them.
 */
package com.fenrenix.cheese.ui.activity.buy;

import android.view.View;
import android.widget.ExpandableListView;

class BuyGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final BuyAct activity;

    BuyGroupClickListener(BuyAct act) {
        this.activity = act;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

}
