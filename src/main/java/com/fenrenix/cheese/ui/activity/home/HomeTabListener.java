package com.fenrenix.cheese.ui.activity.home;

import android.support.v4.app.Fragment;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

/**
 * Fits the title bar and the sign icon to the tab the user turns to, and tells that tab's fragment.
 */
class HomeTabListener extends Tabbar.TabChangeListener {

    final HomeFgmAct activity;

    HomeTabListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTabChanged(int index, Fragment tab) {

        activity.currentPage = index;
        activity.showTab(index);
        if (tab instanceof BaseFragment) {
            ((BaseFragment) tab).onFragmentChanged(index, tab);
        }
        return false;
    }
}
