/*
 * Handles the loaded card for the detail screen. With no card it shows a debug toast with the
 * message and closes the activity. Otherwise it stores the card in the fragment, broadcasts a
 * CardEvent and fills the header view.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.event.CardEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

class CardDetailInfoCallback extends Card.CardCallBack {

	final CardDetailFgm fragment;
	final View view;

	CardDetailInfoCallback(CardDetailFgm fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void requestCardCallBack(boolean isCache, Card card, String msg) {
		if (StringUtil.isEmpty(card)) {
			DebugToast.showToast("没有该帖子  " + msg);
			fragment.getActivity().finish();
			// Returning here keeps the header from being filled after the activity is closed.
			return;
		}

		// Replies served from cache are not tracked.
		if (!isCache) {
			EventTracker.trackEventKeyValues(fragment.getActivity().getApplicationContext(), "Card_Detail_Click", new String[]{"card_name", card.title});
		}

		fragment.card = card;

		CardEvent event = new CardEvent();
		event.card = card;
		EventBus.getDefault().post(event);

		/**
		 * header setup
		 */
		fragment.fillHeader(view);
	}
}
