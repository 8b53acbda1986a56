/*
 * Keeps the tabs in step with a ViewPager: scroll progress moves the tab strip through
 * setScrollPosition, and a page selection selects its tab unless the last reported scroll state
 * shows the user still dragging.
 */
package com.fenrenix.cheese.ui.util.tabholder;

import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Starts at 0, so selections made before any scroll-state callback still select their tab.
     */
    private int scrollState;
    final TabLayout tabLayout;

    TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.tabLayout.setScrollPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
		// select when the pager is idle or settling on the new page
		if (scrollState == 0 || scrollState == 2) {
			this.tabLayout.getTabAt(position).select();
		}
	}

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }
}
