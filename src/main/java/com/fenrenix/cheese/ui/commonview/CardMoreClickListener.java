/*
 * Posts a more-options event on the default event bus, carrying the card and its list position;
 * the subscribers decide what to do with it.
 */
package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.CardDetailMoreEvent;

import de.greenrobot.event.EventBus;

class CardMoreClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;
    final int position;

    CardMoreClickListener(CardView owner, Card card, int position) {
        this.owner = owner;
        this.card = card;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CardDetailMoreEvent event = new CardDetailMoreEvent();
        event.card = card;
        event.position = position;
        // Every card handled by this listener is sent with isHot set to true.
        event.isHot = true;
        EventBus.getDefault().post(event);
    }
}
