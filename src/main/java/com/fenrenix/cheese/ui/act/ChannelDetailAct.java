/*
 * Full-screen channel (topic) detail with the title bar hidden. It hosts a ChannelDetailNewFgm
 * built from the channel id and show-dialog flag in the intent.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.base.BaseActivity;
import com.fenrenix.cheese.ui.fgm.channel.ChannelDetailNewFgm;

/**
 * 话题详情
 */
public class ChannelDetailAct extends BaseActivity {

    public static final String CHANNEL_ID_KEY = "channel_id";
    public static final String CHANNEL_ENTITY_KEY = "channel_entity";
    public static final String SHOW_DIALOG_KEY = "show_dialog";

    private String channelId;
    private boolean showDialog;

    @Override
    protected BaseFragment getContentFragment() {
        return ChannelDetailNewFgm.newInstance(channelId, showDialog);
    }

    @Override
    protected void initViews() {
        hideTitleBar();
        // Defaults are an empty id and false. getContentFragment reads both fields, so it relies
        // on initViews having run first.
        channelId = getIntentExtra(CHANNEL_ID_KEY, "");
        showDialog = getIntentExtra(SHOW_DIALOG_KEY, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }
}
