/*
 * Handles the reply to a block request from BlockUserItemListener: on code 200 it marks the
 * fragment's user as blocked, zeroes its attention and fans flags, redraws the icon and shows a
 * toast.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class BlockUserCallBack extends RequestManager.RequestCallback {

	final BlockUserItemListener owner;

	BlockUserCallBack(BlockUserItemListener owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean b, int code, String message) {
		if (code == 200) {
			owner.fragment.user.black = 1;
			owner.fragment.user.attention = 0;
			owner.fragment.user.fans = 0;
			owner.fragment.updateAttentionIcon(owner.fragment.headerHolder);
			DebugToast.showToast("拉黑成功");
		}
	}
}
