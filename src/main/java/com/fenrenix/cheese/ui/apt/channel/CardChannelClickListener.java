/*
 * Opens the detail screen of the channel a card belongs to. It passes card.channel as the
 * "channel_id" extra and starts the activity through the owning card adapter.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

/**
 * 跳转到所属频道的事件
 */
class CardChannelClickListener implements View.OnClickListener {

    final ChannelCardAdp adapter;
    final Card card;

    CardChannelClickListener(ChannelCardAdp adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.getContext(), ChannelDetailAct.class);
        i.putExtra("channel_id", card.channel);
        adapter.startActivity(i);
    }

}
