/*
 * Applies the result of a praise toggle to a card and its row views. Nothing changes unless the
 * request returns HTTP 200. Then the card's hasPraise flag flips between 1 and 0 and its praise
 * count moves by one in the same direction. The icon, the count's selected state and the count
 * text are redrawn from the new values.
 */
package com.fenrenix.cheese.ui.apt;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.Card;

class HotCardPraiseCallback extends RequestManager.RequestCallback {
    final HotCardAdp adapter;
    final Card card;
    final ImageView praiseIcon;
    final TextView praiseCount;

    HotCardPraiseCallback(HotCardAdp adp, Card card,ImageView praiseIcon ,TextView praiseCount) {
        this.adapter = adp;
        this.card = card;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
    }

    @Override
    public void requestCallBack(boolean get, int httpCode, String result) {

        if (httpCode == 200){

            if (card.hasPraise == 1){
                card.hasPraise = 0;
                card.praise = card.praise - 1;
                praiseIcon.setImageResource(R.drawable.book_cmt_praise);
                praiseCount.setSelected(card.hasPraise == 1);
                // A count of zero or below shows empty text rather than "0". For example, a praise
                // count of 1 that is un-praised becomes 0 and the label clears.
                praiseCount.setText(card.praise > 0 ? card.praise + "" : "");
            }else {
                card.hasPraise = 1;
                card.praise = card.praise + 1;
                praiseIcon.setImageResource(R.drawable.fgm_card_praised);
                praiseCount.setSelected(card.hasPraise == 1);
                praiseCount.setText(card.praise > 0 ? card.praise + "" : "");

                praiseCount.setText(card.praise > 0 ? card.praise + "" : "");
            }

        }

    }

}
