/*
 * Click handler with the same effect as HotCardMenuClick: it passes its card to the adapter's
 * openCardDetail.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class HotCardMoreClick implements View.OnClickListener {
    final HotCardAdp adapter;
    final Card card;

    HotCardMoreClick(HotCardAdp adp, Card card) {
        this.adapter = adp;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        adapter.openCardDetail(card);
    }
}
