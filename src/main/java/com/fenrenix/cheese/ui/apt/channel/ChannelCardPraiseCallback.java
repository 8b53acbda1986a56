/*
 * Applies the result of a praise toggle request to one card and to its on-screen icon and count.
 * Only a 200 response changes anything, and the card's hasPraise flag and praise count are flipped
 * locally from their current values.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.Card;

class ChannelCardPraiseCallback extends RequestManager.RequestCallback {
    final ChannelCardAdp adapter;
    final Card card;
    final ImageView praiseIcon;
    final TextView praiseCount;

    ChannelCardPraiseCallback(ChannelCardAdp adapter, Card card, ImageView praiseIcon, TextView praiseCount) {
        this.adapter = adapter;
        this.card = card;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
    }

    @Override
    public void requestCallBack(boolean state, int response_code, String message) {
        if (response_code == 200) {
            // A card already praised (hasPraise 1) becomes unpraised and its count drops by one,
            // e.g. 5 becomes 4; once the count reaches 0 the count text is left blank instead of
            // showing 0.
            if (card.hasPraise == 1) {
                card.hasPraise = 0;
                card.praise -= 1;
                praiseIcon.setImageResource(R.drawable.book_cmt_praise);
                praiseCount.setSelected(card.hasPraise == 1);
                praiseCount.setText(card.praise > 0 ? ("" + card.praise) : "");
            } else {
                card.hasPraise = 1;
                card.praise += 1;
                praiseIcon.setImageResource(R.drawable.fgm_card_praised);
                praiseCount.setSelected(card.hasPraise == 1);
                praiseCount.setText(card.praise > 0 ? ("" + card.praise) : "");
            }
        }
    }
}
