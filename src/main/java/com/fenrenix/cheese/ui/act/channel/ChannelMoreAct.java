/*
 * Hosts a ChannelListFgm with the title bar hidden, building the fragment from the block id and
 * title passed in the intent extras; both default to empty strings.
 */
package com.fenrenix.cheese.ui.act.channel;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fgm.channel.ChannelListFgm;

public class ChannelMoreAct extends BaseActivity {

        /**
         * Keys callers must use for the block id and title extras read in getContentFragment.
         */
        public static final String CHANNEL_ID_INTENT    = "channel-more-block-id";
        public static final String CHANNEL_TITLE_INTENT = "channel-more-block-title";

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
        String blockId = getIntentExtra(CHANNEL_ID_INTENT, "");
        return ChannelListFgm.newInstance(getIntentExtra(CHANNEL_TITLE_INTENT, ""), blockId);
    }
}
