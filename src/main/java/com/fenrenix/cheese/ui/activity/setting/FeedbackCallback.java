/*
 * Closes the feedback screen and shows a success toast only when the request returns status 200.
 * Any other status does nothing, so the typed text remains.
 */
package com.fenrenix.cheese.ui.activity.setting;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

/**
 * 回调通知:意见反馈
 */
class FeedbackCallback extends RequestManager.RequestCallback
{
	final FeedbackAct activity;

	FeedbackCallback(FeedbackAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean isCache, int statusCode, String result)
	{
		if (statusCode == 200)
		{
			activity.finish();

			DebugToast.showToast("意见反馈成功");
		}
	}
}
