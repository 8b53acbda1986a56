/*
 * Starts a follow or unfollow request for the channel stored in the clicked view's tag, passing
 * true when the channel is not yet followed (follow 0). The ChannelFollowCallback receives this
 * listener so it can reach the row's holder.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.ChannelEntity;

class ChannelItemFollowListener implements View.OnClickListener {
    final ChannelItemAdp adapter;
    final ChannelItemAdp.ChannelHolder holder;

    ChannelItemFollowListener(ChannelItemAdp adapter, ChannelItemAdp.ChannelHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ChannelEntity channel = (ChannelEntity) v.getTag();
        ApiClient.getInstance().setChannelFollow(adapter.getContext(), channel.follow == 0, channel.id, new ChannelFollowCallback(this, channel));
    }
}
