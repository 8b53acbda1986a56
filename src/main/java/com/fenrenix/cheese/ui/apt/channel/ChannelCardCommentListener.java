/*
 * Routes a click on a channel card's comment control either to the adapter's card-opening path or
 * to the comment screen for that card.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.FellowCardCommentAct;

class ChannelCardCommentListener implements View.OnClickListener {
    final ChannelCardAdp adapter;
    final Card card;

    ChannelCardCommentListener(ChannelCardAdp adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // Grade 0 defers to openCard; any other grade starts FellowCardCommentAct with the card
        // under the cmt_card extra.
        if (card.grade == 0)
            adapter.openCard(card);
        else {
            Intent intent = new Intent(adapter.getContext(), FellowCardCommentAct.class);
            intent.putExtra("cmt_card", card);
            adapter.startActivity(intent);
        }
    }
}
