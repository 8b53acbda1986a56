/*
 * Reply handler for a card report request, built with the report confirm listener. It only shows a
 * success toast on status 200 and ignores every other code.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class CardReportCallback extends RequestManager.RequestCallback
{
	final CardDetailReportConfirmListener	reportListener;

	CardReportCallback(CardDetailReportConfirmListener reportListener)
	{
		this.reportListener = reportListener;
	}

	@Override
	public void requestCallBack(boolean success, int statusCode, String responseBody)
	{
		if (statusCode == 200)
		{
			DebugToast.showToast("举报成功");
		}
	}
}
