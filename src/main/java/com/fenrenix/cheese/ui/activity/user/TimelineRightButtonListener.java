package com.fenrenix.cheese.ui.activity.user;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.TimelineEditAct;

/**
 * Right button: opens the editor for a new timeline post.
 */
class TimelineRightButtonListener implements View.OnClickListener
{
	final TimelineAct	activity;

	TimelineRightButtonListener(TimelineAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.startActivity(new Intent(activity.getApplicationContext(), TimelineEditAct.class));
	}
}
