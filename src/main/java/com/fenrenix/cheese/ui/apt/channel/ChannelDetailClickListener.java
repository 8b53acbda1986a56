/*
 * Opens a channel's detail screen from a clicked channel row. The ChannelEntity is read from the
 * clicked view's tag, and the tool layout of the bound row holder is hidden first.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

/**
 * 频道点击事件
 */
class ChannelDetailClickListener implements android.view.View.OnClickListener {

    final Channel2Adp adapter;
    final Channel2Adp.ChildViewHolder holder;

    ChannelDetailClickListener(Channel2Adp adapter, Channel2Adp.ChildViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The holder's tool layout is hidden before navigating, so that row no longer shows its
        // tool area.
        holder.adp_channel_classify_tool_layout.setVisibility(View.GONE);
        // The clicked view must carry a ChannelEntity tag. Any other tag fails this cast.
        ChannelEntity item = (ChannelEntity) v.getTag();
        Intent i = new Intent(adapter.getContext(), ChannelDetailAct.class);
        i.putExtra("channel_id", item.id);
        adapter.startActivity(i);
    }

}
