/*
 * Applies a successful praise request to its card. On status 200 it toggles hasPraise and moves
 * the count by one to match, then redraws the card's praise icon and count; any other status
 * changes nothing.
 */
package com.fenrenix.cheese.ui.commonview;

import com.fenrenix.cheese.api.RequestManager;

class PraiseResponseCallback extends RequestManager.RequestCallback {

    final CardPraiseClickListener owner;

    PraiseResponseCallback(CardPraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void requestCallBack(boolean result, int status, String message) {
        if (status == 200) {
            // A card with hasPraise 1 and praise 10 becomes 0 and 9; with hasPraise 0 and 10 it
            // becomes 1 and 11.
            if (owner.card.hasPraise == 1) {
                owner.card.hasPraise = 0;
                owner.card.praise -= 1;
            } else {
                owner.card.hasPraise = 1;
                owner.card.praise += 1;
            }
            owner.owner.bindPraise(owner.card, owner.owner.adapter_card_detail_praise_img, owner.owner.adapter_card_detail_praise_num);
        }
    }

}
