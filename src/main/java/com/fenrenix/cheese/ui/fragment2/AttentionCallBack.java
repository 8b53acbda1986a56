/*
 * On a 200 reply to a follow or unfollow request, flips the shown user's attention flag, posts an
 * AttentionEvent with the user id and new state, then redraws the header icon.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.event.AttentionEvent;
import com.fenrenix.cheese.api.RequestManager;

import de.greenrobot.event.EventBus;

class AttentionCallBack extends RequestManager.RequestCallback {

	final OtherFgm fragment;

	AttentionCallBack(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void requestCallBack(boolean b, int code, String message) {
		if (code == 200) {
			// A value of 0 becomes 1 and any other value becomes 0, so a second success returns
			// the flag to where it started.
			fragment.user.attention = fragment.user.attention == 0 ? 1 : 0;
			AttentionEvent event = new AttentionEvent();
			event.uId = fragment.user.id;
			event.attention = fragment.user.attention;
			EventBus.getDefault().post(event);
			fragment.updateAttentionIcon(fragment.headerHolder);
		}
	}
}
