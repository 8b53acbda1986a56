/*
 * Receives a page of cards for the detail screen and hands it to the list's LoadCallback. On the
 * first page it also sets the activity's sort type and shows or hides the header's related-cards
 * row.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.base.LoadCallback;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

class CardDetailCardCallback extends Card.CardCallBack {

	final CardDetailFgm fragment;
	final LoadCallback callback;
	final int position;

	CardDetailCardCallback(CardDetailFgm fragment, LoadCallback callback, int position) {
		this.fragment = fragment;
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void requestCallBack(boolean isCache, List<Card> list) {
		callback.onDataLoaded(list, position);

		// Position 1 is the first page, so the header work runs on a fresh load and not on later
		// pages.
		if (position == 1) {
			((CardDetailAct) fragment.getActivity()).setSortType(fragment.cardType);

			if (!StringUtil.isEmpty(fragment.headerHolder)) {
				fragment.headerHolder.fellow_card_line.setVisibility(StringUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
				fragment.headerHolder.card_detail_card_fellow_card_show.setVisibility(StringUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
			}
		}

		// The pending-refresh flag is cleared before setupRecyclerView is called, so the rebuild
		// happens once per request.
		if (fragment.needRefresh) {
			fragment.needRefresh = false;
			fragment.setupRecyclerView();
		}
	}
}
