/*
 * Finishes the media play activity when the bound view is clicked.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class MediaPlayBackListener implements View.OnClickListener
{
	final MediaPlayAct	activity;

	MediaPlayBackListener(MediaPlayAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
