/*
 * Sends a praise toggle for the fragment's card with its current hasPraise value. The local count
 * changes only when CardPraiseRequestCallBack sees a 200 reply.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;

class CardPraiseClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardPraiseClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().setCardPraise(fragment.getBaseActivity(), fragment.card.hasPraise, fragment.card.id, new CardPraiseRequestCallBack(this));
    }
}
