/*
 * On tab change, sets the search box hint for the new tab and shows or hides the keyword history
 * list.
 */
package com.fenrenix.cheese.ui.act;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenrenix.cheese.ui.util.widget.Tabbar;

class FindSearchTabListener extends Tabbar.TabChangeListener
{
	final FindSearchAct	activity;

	FindSearchTabListener(FindSearchAct activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTabChanged(final int currentTab, Fragment fragment)
	{
		// Tab 0 gets the book title and author hint, and any other index gets the friend name
		// hint.
		this.activity.fgm_rank_more_search_ed.setHint(currentTab == 0 ? "书名，作者" : "好友名称");

		// 处在好友tab，隐藏历史搜索
		if (currentTab == 1 && this.activity.act_keyword_lv.getVisibility() == View.VISIBLE)
		{
			this.activity.act_keyword_lv.setVisibility(View.GONE);
		}

		// 处在课程tab，显示历史搜索
		if (currentTab == 0)
		{
			// Tab 0 shows the history only when showKeywords is set, so the list returns after tab
			// 1 has hidden it.
			this.activity.act_keyword_lv.setVisibility(this.activity.showKeywords ? View.VISIBLE : View.GONE);
		}

		return false;
	}
}
