/*
 * Closes the feedback screen, discarding any typed text, when the title bar back button is
 * clicked.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.view.View;

/**
 * 界面监听器:意见反馈 - 关闭
 */
class FeedbackFinishListener implements View.OnClickListener
{
	final FeedbackAct activity;

	FeedbackFinishListener(FeedbackAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
