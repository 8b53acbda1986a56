/*
 * Forwards a click to DetailAct.openCard with the card captured when the listener was built, so
 * each card view needs its own listener instance.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class CardClickListener implements View.OnClickListener {
    final DetailAct activity;
    final Card card;

    CardClickListener(DetailAct activity, Card card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        activity.openCard(card);
    }
}
