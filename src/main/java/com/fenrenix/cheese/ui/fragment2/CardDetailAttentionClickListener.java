/*
 * Sends a follow request when the author's attention flag is 0 and an unfollow request otherwise,
 * for the card author's id, and hands the reply to CardDetailAttentionCallback.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;

class CardDetailAttentionClickListener implements View.OnClickListener {

    final CardDetailFgm fragment;

    CardDetailAttentionClickListener(CardDetailFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().setAttentionFans(fragment.getActivity(), fragment.card.user.attention == 0, fragment.card.user.id, new CardDetailAttentionCallback(this));
    }
}
