package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

/**
 * Back button: a tap closes the timeline activity.
 */
class TimelineBackListener implements View.OnClickListener
{
	final TimelineAct	activity;

	TimelineBackListener(TimelineAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
