/*
 * Handles the reply to a follow toggle: on code 200 it flips the author's attention flag and
 * redraws the header's follow state.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;

class CardDetailAttentionCallback extends RequestManager.RequestCallback {

	final CardDetailAttentionClickListener owner;

	CardDetailAttentionCallback(CardDetailAttentionClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean isCache, int code, String msg) {
		if (code == 200) {
			// A value of 0 becomes 1, and any other value becomes 0.
			owner.fragment.card.user.attention = owner.fragment.card.user.attention == 0 ? 1 : 0;
			owner.fragment.updateAttentionState(owner.fragment.headerHolder, owner.fragment.card.user);
		}
	}
}
