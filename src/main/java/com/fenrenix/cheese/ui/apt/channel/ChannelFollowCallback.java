/*
 * Completes a channel follow toggle. On a 200 response it flips the channel's follow flag, marks
 * the row's tool layout as selected or not, and posts a ChannelAttention event with the channel id
 * and new state on the default EventBus.
 */
package com.fenrenix.cheese.ui.apt.channel;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.event.ChannelAttention;

import de.greenrobot.event.EventBus;

class ChannelFollowCallback extends RequestManager.RequestCallback {
    final ChannelItemFollowListener listener;
    final ChannelEntity channel;

    ChannelFollowCallback(ChannelItemFollowListener listener, ChannelEntity channel) {
        this.listener = listener;
        this.channel = channel;
    }

    @Override
    public void requestCallBack(boolean state, int response_code, String message) {
        if (response_code == 200) {
            // abs(follow - 1) maps 0 to 1 and 1 to 0.
            channel.follow = Math.abs(channel.follow - 1);
            listener.holder.adp_channel_classify_tool_layout.setSelected(channel.follow == 1);
            EventBus.getDefault().post(new ChannelAttention(channel.id, channel.follow == 1));
        }
    }
}
