/*
 * Handles clicks on tab views by reading the tab index from the view's tag and offering it to the
 * layout's optional onTabClickListener, selecting the tab unless that listener returns true.
 */
package com.fenrenix.cheese.ui.util.tabholder;

import android.view.View;

class TabClickListener implements View.OnClickListener {
     final TabLayout tabLayout;

     TabClickListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
		// The tag must hold a decimal integer; a null or non-numeric tag throws.
		int position = Integer.parseInt(v.getTag().toString());
		// the click listener may consume the click; otherwise the tab is selected
		if (this.tabLayout.onTabClickListener != null) {
			if (!this.tabLayout.onTabClickListener.onTabClick(position)) {
				((TabLayout.TabView) v).getTab().select();
			}
		} else {
			((TabLayout.TabView) v).getTab().select();
		}
	}
}
