/*
 * Click handler on a card detail item. After checkLogin(true) passes, it opens CreateCardAct with
 * create_type 2, carrying the card's channel and pid and the card's user as at_user.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.CreateCardAct;

class ItemClickListener implements View.OnClickListener {
    final CardDetailAdp adapter;
    final Card card;

    ItemClickListener(CardDetailAdp adp, Card card) {
        this.adapter = adp;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (adapter.checkLogin(true)) {
            Intent intent = new Intent(adapter.getContext(), CreateCardAct.class);
            intent.putExtra("create_type", 2);
            intent.putExtra("channel_id", card.channel);
            intent.putExtra("pid", card.pid);
            intent.putExtra("at_user", card.user);

            adapter.startActivity(intent);
        }
    }
}
