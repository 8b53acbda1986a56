/*
 * Logs a link-detail click with link type book, then opens the detail screen for the book id held
 * in the card's extra data.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

class CardBookClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardBookClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEventKeyValues(owner.context, "Link_Detail_Click", new String[]{"link_type", "图书"});
        Intent intent = new Intent(owner.context, DetailAct.class);
        intent.putExtra("detail-intent-book-id", card.extra.bid);
        // setFlags clears any earlier flags; startIntent adds the new-task flag again, so the
        // flags end up the same.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.startIntent(intent);
    }

}
