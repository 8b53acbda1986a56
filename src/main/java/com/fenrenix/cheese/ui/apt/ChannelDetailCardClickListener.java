/*
 * Opens the detail screen of the channel a card belongs to, passing card.channel as the channel
 * id; the adapter supplies both the context and the launch.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

/**
 * 帖子详情频道点击跳转监听事件
 */
class ChannelDetailCardClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    ChannelDetailCardClickListener(ChannelDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);

        // The channel list listeners pass the id under this same key.
        intent.putExtra("channel_id", card.channel);

        adapter.startActivity(intent);

    }
}
