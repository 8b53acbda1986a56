/*
 * Applies a successful praise toggle on a channel-detail card: on code 200 it flips hasPraise
 * between 1 and 0, moves the count by one, and redraws the given icon and count views directly
 * instead of going through the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.Card;

/**
 * 点赞状态回调
 */
class CardPraiseStateCallback extends RequestManager.RequestCallback{

    final ChannelDetailAdp adapter;

    final Card card;

    final ImageView praiseIcon;

    final TextView praiseCount;

    CardPraiseStateCallback(ChannelDetailAdp adapter, Card card, ImageView praiseIcon, TextView praiseCount){

        this.adapter = adapter;

        this.card = card;

        this.praiseIcon = praiseIcon;

        this.praiseCount = praiseCount;

    }

    @Override
    public void requestCallBack(boolean b, int code, String s) {

        // Any non-200 code leaves the card and views untouched.
        if (code == 200) {

            if(card.hasPraise==1){

                card.hasPraise = 0;

                card.praise = card.praise - 1;

                praiseIcon.setImageResource(R.drawable.book_cmt_praise);

                // The count view's selected state follows the new hasPraise, so it is false in
                // this branch and true in the other.
                praiseCount.setSelected(card.hasPraise == 1 ? true : false);

                // A count of zero or less shows as empty text; for example, unpraising a card at 1
                // leaves 0 and a blank label.
                praiseCount.setText(card.praise > 0 ? card.praise + "" : "");

            }else{

                card.hasPraise = 1;

                card.praise = card.praise + 1;

                praiseIcon.setImageResource(R.drawable.fgm_card_praised);

                praiseCount.setSelected(card.hasPraise == 1 ? true : false);

                praiseCount.setText(card.praise > 0 ? card.praise + "" : "");

            }

        }

    }

}
