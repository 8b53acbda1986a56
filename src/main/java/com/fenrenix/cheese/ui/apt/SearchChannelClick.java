/*
 * Click handler for a channel search result that opens ChannelDetailAct with the channel's id
 * under "channel_id", the same key the channel list clicks use. The activity is started through
 * the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

class SearchChannelClick implements View.OnClickListener {
    final SearchChannelAdp adapter;
    final ChannelEntity channel;

    SearchChannelClick(SearchChannelAdp adp, ChannelEntity channel) {
        this.adapter = adp;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);
        intent.putExtra("channel_id", channel.id);
        adapter.startActivity(intent);
    }
}
