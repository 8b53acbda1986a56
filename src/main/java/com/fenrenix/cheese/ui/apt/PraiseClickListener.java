/*
 * Sends a praise toggle for a card to the API and hands the reply to CardPraiseRequestCallback,
 * which reads this listener's card, adapter and holder to update the row.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Card;

/**
 * 慢评点赞点击事件监听
 */
class PraiseClickListener implements View.OnClickListener{

    final CardDetailAdp adapter;

    final Card card;

    final CardDetailAdp.ViewHolder holder;

    PraiseClickListener(CardDetailAdp adapter, Card card, CardDetailAdp.ViewHolder holder){

        this.adapter = adapter;

        this.card = card;

        this.holder = holder;

    }


    @Override
    public void onClick(View v) {

        ApiClient client = ApiClient.getInstance();

        // The current hasPraise goes with the request; the card itself changes only in the
        // callback on success.
        client.setCardPraise(adapter.getContext(), card.hasPraise, card.id, new CardPraiseRequestCallback(this));

    }

}
