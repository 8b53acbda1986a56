/*
 * Forwards the card list from a MyCardFgm load to its LoadCallback, tagged with the page captured
 * when the request was made, whatever the state flag says.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class MyCardCardCallBack extends Card.CardCallBack {

	final MyCardFgm fragment;
	final LoadCallback loadCallback;
	final int page;

	MyCardCardCallBack(MyCardFgm fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(boolean state, List<Card> data) {
		loadCallback.onDataLoaded(data, page);
	}
}
