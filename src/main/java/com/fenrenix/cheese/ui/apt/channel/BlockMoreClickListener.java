/*
 * Opens the channel-block "more" screen for one block when the view it is attached to is clicked.
 * The adapter supplies the Context and starts the activity, and the block supplies the screen's
 * title and id.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelBlockEntity;
import com.fenrenix.cheese.ui.act.channel.ChannelMoreAct;

/**
 * 跳转到板块更多页的click事件
 */
class BlockMoreClickListener implements android.view.View.OnClickListener {

    final Channel2Adp adapter;
    final ChannelBlockEntity block;

    BlockMoreClickListener(Channel2Adp adapter, ChannelBlockEntity block) {
        this.adapter = adapter;
        this.block = block;
    }

    @Override
    public void onClick(View v) {
        // The extra keys must match the keys ChannelMoreAct reads. A changed key would reach that
        // screen as a missing extra.
        Intent i = new Intent(adapter.getContext(), ChannelMoreAct.class);
        i.putExtra("channel-more-block-title", block.name);
        i.putExtra("channel-more-block-id", block.id);
        adapter.startActivity(i);
    }
}
