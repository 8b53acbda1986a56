/*
 * Hosts ChannelSearchFgm with the activity's own title bar hidden. It has no setup of its own and
 * is opened from the channel classification screen's search area.
 */
package com.fenrenix.cheese.ui.act.channel;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fgm.channel.ChannelSearchFgm;

public class ChannelSearchAct extends BaseActivity {

    @Override
    protected void initViews() {
        hideTitleBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected BaseFragment getContentFragment() {
        return ChannelSearchFgm.newInstance();
    }
}
