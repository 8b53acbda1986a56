/*
 * Reply handler for a user report request; it shows a success toast only when the code is 200 and
 * stays silent otherwise.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class ReportCallBack extends RequestManager.RequestCallback {

	final ReportItemListener owner;

	ReportCallBack(ReportItemListener owner) {
		this.owner = owner;
	}

	@Override
	public void requestCallBack(boolean b, int code, String message) {
		if (code == 200) {
			DebugToast.showToast("举报成功");
		}
	}
}
