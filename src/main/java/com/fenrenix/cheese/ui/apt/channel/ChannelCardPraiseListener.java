/*
 * Click handler for a card's praise button that forwards the card, together with the praise icon
 * and praise count views from the row's holder, to the adapter's loadPraiseState.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class ChannelCardPraiseListener implements View.OnClickListener {
    final ChannelCardAdp adapter;
    final Card card;
    final ChannelCardAdp.ViewHolder holder;

    ChannelCardPraiseListener(ChannelCardAdp adapter, Card card, ChannelCardAdp.ViewHolder holder) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.loadPraiseState(card, holder.card_praise_icon, holder.card_praise_show);
    }
}
