/*
 * Runs once after the channel header is first laid out. It measures the header, writes
 * headerHeight and pinOffset into the fragment, and installs three tabs that need that height.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.ViewTreeObserver;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChannelDetailNewFgm fgm;

    HeaderLayoutListener(ChannelDetailNewFgm fgm) {
        this.fgm = fgm;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not rebuild the tabs.
        fgm.mHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        fgm.headerHeight = fgm.mHeader.getHeight();
        // How far the header can slide up while the button row stays visible; a 600 px header with
        // a 120 px header_btn_height gives -480.
        fgm.pinOffset = -(fgm.headerHeight - fgm.getResources().getDimensionPixelSize(R.dimen.header_btn_height));
        // setup tabbar
        List<Tabbar.TabItem> tabs = new ArrayList<Tabbar.TabItem>();
        // Each tab page gets headerHeight and the fragment as its scroll callback; the trailing 0,
        // 1 and 2 equal each tab's index in the list.
        tabs.add(new Tabbar.TabItem(fgm.getString(R.string.fgm_channel_card_time), ChannelCardFgm
                .newInstance(fgm.channelId, 0, fgm.headerHeight, 0).setScrollCallBack(fgm)));
        tabs.add(new Tabbar.TabItem(fgm.getString(R.string.fgm_channel_card_hot), ChannelCardFgm
                .newInstance(fgm.channelId, 1, fgm.headerHeight, 1).setScrollCallBack(fgm)));
        tabs.add(new Tabbar.TabItem(fgm.getString(R.string.fgm_channel_card_user), ChannelMemberFgm
                .newInstance(fgm.channelId, fgm.headerHeight, 2).setScrollCallBack(fgm)));
        fgm.fgm_find_tabbar.setTabs(tabs, fgm.getChildFragmentManager());
    }
}
