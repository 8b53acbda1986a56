/*
 * Opens the book detail screen when a card's book link is clicked, after logging a link-click
 * event tagged with the book link type, using the adapter's context and startActivity for the
 * launch.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

/**
 * 图书链接
 */
class BookClickListener implements View.OnClickListener{

    final CardDetailAdp adapter;

    final Card card;

    BookClickListener(CardDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        EventTracker.trackEventKeyValues(adapter.getContext(), "Link_Detail_Click", new String[]{"link_type","图书"});

        Intent intent = new Intent(adapter.getContext(), DetailAct.class);

        // Only the book id from the card's extra data goes to the detail screen, under this key.
        intent.putExtra("detail-intent-book-id", card.extra.bid);

        // Starts the screen in a new task; Android requires this flag when the launching context
        // is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        adapter.startActivity(intent);

    }

}
