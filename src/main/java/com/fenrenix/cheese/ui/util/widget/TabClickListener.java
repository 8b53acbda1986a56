package com.fenrenix.cheese.ui.util.widget;

import android.view.View;

/**
 * Shows the page of the clicked tab.
 */
class TabClickListener implements View.OnClickListener {
    final Tabbar tabbar;
    final int index;

    TabClickListener(Tabbar tabbar, int index) {
        this.tabbar = tabbar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tabbar.setCurrentItem(index);
    }
}
