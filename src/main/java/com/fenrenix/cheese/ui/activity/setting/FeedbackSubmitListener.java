/*
 * Handles the title bar send button by calling submitFeedback, which checks both fields before
 * anything is sent.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.view.View;

/**
 * 界面监听器:意见反馈 - 提交意见
 */
class FeedbackSubmitListener implements View.OnClickListener
{
	final FeedbackAct activity;

	FeedbackSubmitListener(FeedbackAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.submitFeedback();
	}
}
