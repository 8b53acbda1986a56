/*
 * Click handler that calls the adapter's togglePraise with its card and with the praise icon and
 * count views taken from the row holder it was built with.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class HotCardPraiseClick implements View.OnClickListener {
    final HotCardAdp adapter;
    final Card card;
    final HotCardAdp.ViewHolder holder;

    HotCardPraiseClick(HotCardAdp adp, Card card, HotCardAdp.ViewHolder holder) {
        this.adapter = adp;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.togglePraise(card,holder.card_praise_icon,holder.card_praise_show);
    }

}
