/*
 * Finishes the channel creation activity on click, without calling the channel fragment's submit
 * step.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreateChannelBackListener implements View.OnClickListener
{
	final CreateChannelAct	activity;

	CreateChannelBackListener(CreateChannelAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
