/*
 * Handles one page of channel cards: on the first page it shows or hides the fragment's no-card
 * view, then feeds the adapter, then consumes the fragment's needReload flag with a one-time
 * scroll.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v7.widget.LinearLayoutManager;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class ChannelCardListCallback extends Card.CardCallBack {

    final ChannelCardFgm fragment;
    final int page;
    final LoadCallback adapter;

    ChannelCardListCallback(ChannelCardFgm fragment, int page, LoadCallback adapter) {
        this.fragment = fragment;
        this.page = page;
        this.adapter = adapter;
    }

    @Override
    public void requestCallBack(boolean success, List<Card> cardList) {
        // Only page 1 decides the empty state, so an empty later page never hides cards already
        // shown.
        if (page == 1) {
            if (StringUtil.isEmpty(cardList)) {
                fragment.showNoCard();
            } else {
                fragment.hideNoCard();
            }
        }
        adapter.onDataLoaded(cardList, page);

        if (fragment.needReload) {
            // Clearing the flag first makes the jump happen once per reload;
            // scrollToPositionWithOffset(1, 0) puts item 1, just past the first item, at the top
            // of the list.
            fragment.needReload = false;
            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(1, 0);
        }
    }
}
