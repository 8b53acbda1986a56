/*
 * Receives channel details for ChannelDetailFgm. A missing channel shows a toast and finishes the
 * screen; otherwise the entity is stored, and the create-card control and title bar are refreshed.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class ChannelEntityCallback extends ChannelEntity.ChannelEntityCallBack {

    final ChannelDetailFgm fragment;

    ChannelEntityCallback(ChannelDetailFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestChannelCallBack(boolean success, final ChannelEntity channel) {
        if (StringUtil.isEmpty(channel)) {
            DebugToast.showToast("没有该频道");
            fragment.getBaseActivity().finish();
            return;
        }
        // Stored first, because both update calls below run afterwards on the same fragment.
        fragment.channelEntity = channel;

        fragment.updateCreateCardVisibility();
        fragment.updateTitleBar();
    }
}
