/*
 * Click handler that posts a CardDetailMoreEvent on the default EventBus carrying the card and its
 * list position. Whichever subscriber handles that event decides what happens next.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.CardDetailMoreEvent;

import de.greenrobot.event.EventBus;

class MoreClickListener implements View.OnClickListener {
    final CardDetailAdp adapter;
    final Card card;
    final int position;

    MoreClickListener(CardDetailAdp adp, Card card, int position) {
        this.adapter = adp;
        this.card = card;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CardDetailMoreEvent event = new CardDetailMoreEvent();
        event.card = card;
        event.position = position;

        EventBus.getDefault().post(event);
    }
}
