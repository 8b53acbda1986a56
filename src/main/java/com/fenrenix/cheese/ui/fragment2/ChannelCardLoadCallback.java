/*
 * Stores a loaded channel on the card fragment and binds its header; a null or empty channel
 * instead shows a toast and finishes the host activity.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class ChannelCardLoadCallback extends ChannelEntity.ChannelEntityCallBack {
    final ChannelCardFgm fragment;

    ChannelCardLoadCallback(ChannelCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestChannelCallBack(boolean success, final ChannelEntity channel) {
        if (StringUtil.isEmpty(channel)) {
            DebugToast.showToast("没有该频道");
            fragment.getBaseActivity().finish();
            // Returning here leaves fragment.channel as it was, and bindHeader is never called for
            // a missing channel.
            return;
        }
        fragment.channel = channel;
        fragment.bindHeader(fragment.headerView);
    }
}
