/*
 * Saves the selected tab index under "hot_tab_position" with KvDbUtil on every tab change, then
 * returns false to Tabbar.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v4.app.Fragment;

import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

class TabPageChangeListener extends Tabbar.TabChangeListener {
    final CheeseFgm fragment;

    TabPageChangeListener(CheeseFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTabChanged(int index, Fragment newTab) {
        KvDbUtil.save("hot_tab_position", index);
        return false;
    }
}
