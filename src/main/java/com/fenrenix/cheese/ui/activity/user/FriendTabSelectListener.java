/*
 * Tab listener for the friends screen that records the chosen tab in the activity's pageCount,
 * which the search button later forwards.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.support.v4.app.Fragment;

import com.fenrenix.cheese.ui.util.widget.Tabbar;

// 好友Tabbar
class FriendTabSelectListener extends Tabbar.TabChangeListener {

    FriendTabSelectListener(FriendAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabChanged(int oldTabIndex, Fragment oldFragment) {
        // Keyed on the tab being opened.
        switch (oldTabIndex) {
            // Example: index 0 stores 2 and index 1 stores 1; any other index leaves pageCount
            // unchanged.
            case 0: {
                activity.pageCount = 2;
                break;
            }
            case 1: {
                activity.pageCount = 1;
                break;
            }
        }
        return false;
    }

    final FriendAct activity;
}
