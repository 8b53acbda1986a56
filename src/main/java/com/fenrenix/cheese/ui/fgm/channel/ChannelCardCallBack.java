/*
 * Passes a channel card list reply to the list's LoadCallback, keyed by the tag the request used.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class ChannelCardCallBack extends Card.CardCallBack {
    final int position;
    final LoadCallback callback;
    final ChannelCardFgm fragment;

    ChannelCardCallBack(ChannelCardFgm fragment, LoadCallback callback, int position) {
        this.fragment = fragment;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void requestCallBack(boolean success, List<Card> cards) {
        // success is not checked, so cards goes to onDataLoaded whether or not the request
        // succeeded.
        callback.onDataLoaded(cards, position);
    }
}
