/*
 * Opens the image viewer on a one-item list that holds the card thumbnail's URL.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;

import java.util.ArrayList;

class CardImageClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardImageClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(final View v) {
        //show image
        ArrayList<String> list = new ArrayList<>();
        // The list has one entry, so index 0 is the only valid start; a card with no thumbnail
        // throws here.
        list.add(card.thumbnail.url);
        Intent intent = new Intent(owner.context, ImageActivity.class);
        intent.putExtra("image-index", 0);
        intent.putExtra("image-list", list);
        owner.startIntent(intent);
    }

}
