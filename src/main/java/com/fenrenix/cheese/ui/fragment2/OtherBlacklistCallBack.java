/*
 * Handles the reply to an unblock request for OtherFgm's user: on code 200 it clears the black
 * flag, redraws the attention icon and toasts; other codes change nothing.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class OtherBlacklistCallBack extends RequestManager.RequestCallback {

	final OtherFgm fragment;

	OtherBlacklistCallBack(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void requestCallBack(boolean b, int code, String message) {
		if (code == 200) {
			fragment.user.black = 0;
			fragment.updateAttentionIcon(fragment.headerHolder);
			DebugToast.showToast("已解除黑名单");
		}
	}
}
