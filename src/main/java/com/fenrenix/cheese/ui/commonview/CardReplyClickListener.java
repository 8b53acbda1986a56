/*
 * If the login check passes, opens the card creation screen with create type 2, prefilled with the
 * card's channel, pid and author as the addressed user.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.CreateCardAct;

class CardReplyClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardReplyClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(View v) {

        if (owner.checkLogin(true)) {    //回复作者
            Intent intent = new Intent(owner.context, CreateCardAct.class);
            // These are the same extras that CardCreateClickListener sends.
            intent.putExtra("create_type", 2);
            intent.putExtra("channel_id", card.channel);
            intent.putExtra("pid", card.pid);
            intent.putExtra("at_user", card.user);
            owner.startIntent(intent);
        }
    }
}
