/*
 * Keeps each channel tab's list aligned with the shared header and enlarges the selected tab's
 * label. On a tab change, and while pages slide, it tells the page coming into view how much of
 * the header is showing. That page can then scroll its own content to match.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.ScrollCallBack;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

class TabPageChangeListener extends Tabbar.TabChangeListener {
    final ChannelDetailNewFgm fragment;

    TabPageChangeListener(ChannelDetailNewFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTabChanged(int position, Fragment tabFragment) {
        // Every tab page must implement ScrollCallBack, or this cast throws.
        ScrollCallBack scrollTabHolder = (ScrollCallBack) tabFragment;
        applyHeaderOffset(scrollTabHolder);
        for(int i=0; i < fragment.fgm_find_tabbar.getTotalPage(); i++){
            TextView tv = (TextView)fragment.fgm_find_tabbar.getTabView(i).findViewById(R.id.act_notice_navigation_btn);
            // The selected label is set to 16 and all others to 14.
            if(i == position){
                tv.setTextSize(16f);
            } else {
                tv.setTextSize(14f);
            }
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Zero offset pixels means the pager is at rest, so there is no incoming page to align.
        if (positionOffsetPixels > 0) {
            ScrollCallBack currentHolder;
            // Swiping back reveals the page at position, and swiping forward reveals position + 1;
            // with current item 1, position 0 selects page 0 and position 1 selects page 2.
            if (position < fragment.tabbar_viewpager.getCurrentItem()) {
                currentHolder = (ScrollCallBack) fragment.fgm_find_tabbar.getFragmentAt(position);
            } else {
                currentHolder = (ScrollCallBack) fragment.fgm_find_tabbar.getFragmentAt(position + 1);
            }
            applyHeaderOffset(currentHolder);
        }
    }

    private void applyHeaderOffset(ScrollCallBack holder) {
        // The visible header height is its height plus translationY, which is negative while the
        // header is pushed up; a 600 px header at -200 gives 400.
        holder.scrollHeaderTo((int) (fragment.mHeader.getHeight() + fragment.mHeader.getTranslationY()));
    }
}
