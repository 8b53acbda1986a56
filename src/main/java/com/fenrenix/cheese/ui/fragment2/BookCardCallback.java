/*
 * Hands the card list from one request to the list adapter with the page captured at request time;
 * success and code are not checked, so a failed response also reaches the adapter.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class BookCardCallback extends Card.CardCallBack {
    final ChannelCardListFgm fragment;
    final LoadCallback adapter;
    final int page;

    BookCardCallback(ChannelCardListFgm fragment, LoadCallback adapter, int page) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public void requestBookCardCallBack(boolean success, int code, List<Card> cardList) {
        adapter.onDataLoaded(cardList, page);
    }
}
