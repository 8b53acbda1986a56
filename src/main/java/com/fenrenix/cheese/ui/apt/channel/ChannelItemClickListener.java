/*
 * Opens the detail screen for a channel row. The clicked view's tag must be that row's
 * ChannelEntity, and only its id is passed on, as the channel_id extra, to ChannelDetailAct.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

class ChannelItemClickListener implements View.OnClickListener {
    final ChannelItemAdp adapter;

    ChannelItemClickListener(ChannelItemAdp adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ChannelEntity channel = (ChannelEntity) v.getTag();

        Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);
        intent.putExtra("channel_id", channel.id);
        adapter.startActivity(intent);
    }
}
