/*
 * Sends a praise request with the card's current praise state and id; PraiseResponseCallback,
 * which keeps this listener, updates the card and redraws when the request succeeds.
 */
package com.fenrenix.cheese.ui.commonview;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Card;

class CardPraiseClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardPraiseClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        //请求点赞
        ApiClient.getInstance().setCardPraise(owner.context, card.hasPraise, card.id, new PraiseResponseCallback(this));
    }

}
