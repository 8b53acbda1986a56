/*
 * Records an analytics event through EventTracker when FindFgm's tab bar changes tab. Indexes 0, 1
 * and 2 map to the recommend, rank and friend click events, and any other index records nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v4.app.Fragment;

import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

class FindTabSelectListener extends Tabbar.TabChangeListener {

    final FindFgm fragment;

    FindTabSelectListener(final FindFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTabChanged(int index, Fragment currentFgm) {

        // interrupt stays false for every index, so this listener never asks to stop the tab
        // change.
        boolean interrupt = false;
        switch (index) {
            case 0:
                EventTracker.trackEvent(fragment.getBaseActivity().getApplicationContext(), "Find_Recommend_Click");
                break;
            case 1:
                EventTracker.trackEvent(fragment.getBaseActivity().getApplicationContext(), "Find_Rank_Click");
                break;
            case 2:
                EventTracker.trackEvent(fragment.getBaseActivity().getApplicationContext(), "Find_Friend_Click");
                break;
        }
        return interrupt;
    }
}
