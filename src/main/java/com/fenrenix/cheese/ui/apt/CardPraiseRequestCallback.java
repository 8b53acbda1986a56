/*
 * Handles the server reply to a praise toggle sent by PraiseClickListener: on code 200 it flips
 * the card's praise flag and count, then asks the adapter to redraw the praise icon and number in
 * the holder that listener captured.
 */
package com.fenrenix.cheese.ui.apt;

import com.fenrenix.cheese.api.RequestManager;

/**
 * 慢评点赞成功回调
 */
class CardPraiseRequestCallback extends RequestManager.RequestCallback{

    final PraiseClickListener praiseClickListener;

    CardPraiseRequestCallback(PraiseClickListener praiseClickListener){

        this.praiseClickListener = praiseClickListener;

    }

    @Override
    public void requestCallBack(boolean b, int code, String s) {

        // Any other code leaves the card and its views unchanged.
        if (code == 200) {

            // hasPraise 1 means already praised, so success here removes the praise and lowers the
            // count by one.
            if (praiseClickListener.card.hasPraise == 1) {

                praiseClickListener.card.hasPraise = 0;

                praiseClickListener.card.praise = praiseClickListener.card.praise - 1;

            } else {

                praiseClickListener.card.hasPraise = 1;

                praiseClickListener.card.praise = praiseClickListener.card.praise + 1;

            }

            praiseClickListener.adapter.updatePraise(praiseClickListener.card, praiseClickListener.holder.adapter_card_detail_praise_img,
                    praiseClickListener.holder.adapter_card_detail_praise_num);

        }

    }

}
