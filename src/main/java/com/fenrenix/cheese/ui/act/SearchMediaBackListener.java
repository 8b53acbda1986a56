/*
 * Finishes the media search activity when the bound view is clicked, with no other checks.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class SearchMediaBackListener implements android.view.View.OnClickListener
{
	final SearchMediaAct	activity;

	SearchMediaBackListener(SearchMediaAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
