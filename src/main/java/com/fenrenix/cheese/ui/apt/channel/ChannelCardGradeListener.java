/*
 * Click handler for a channel card that asks the adapter to open the card only while its grade is
 * 0; a card with any other grade ignores the click.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class ChannelCardGradeListener implements View.OnClickListener {
    final ChannelCardAdp adapter;
    final Card card;

    ChannelCardGradeListener(ChannelCardAdp adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (card.grade == 0)
            adapter.openCard(card);
    }
}
