/*
 * Applies a successful praise toggle locally. It flips card.hasPraise between 1 and 0, moves the
 * praise count by one, broadcasts a CardPraiseEvent and redraws the header's praise icon and
 * number.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.CardPraiseEvent;

import de.greenrobot.event.EventBus;

class CardPraiseRequestCallBack extends RequestManager.RequestCallback {

    final CardPraiseClickListener praiseClick;

    CardPraiseRequestCallBack(CardPraiseClickListener cardpraiseclicklistener) {
        praiseClick = cardpraiseclicklistener;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int statusCode, String response) {
        if (statusCode == 200) {
            // Example: hasPraise 1 with praise 5 becomes hasPraise 0 and praise 4. Any value other
            // than 1 counts as not praised, so hasPraise 0 with praise 5 becomes 1 and 6.
            if (praiseClick.fragment.card.hasPraise == 1) {
                praiseClick.fragment.card.hasPraise = 0;
                praiseClick.fragment.card.praise = -1 + praiseClick.fragment.card.praise;
            } else {
                praiseClick.fragment.card.hasPraise = 1;
                praiseClick.fragment.card.praise = 1 + praiseClick.fragment.card.praise;
            }

            // The event carries the same mutated card object plus isEditable and cardPosition.
            EventBus.getDefault().post(new CardPraiseEvent(true, praiseClick.fragment.isEditable, praiseClick.fragment.cardPosition, praiseClick.fragment.card));
            praiseClick.fragment.updatePraise(praiseClick.fragment.card, praiseClick.fragment.headerHolder.adapter_card_detail_praise_img, praiseClick.fragment.headerHolder.adapter_card_detail_praise_num);
        }
    }
}
