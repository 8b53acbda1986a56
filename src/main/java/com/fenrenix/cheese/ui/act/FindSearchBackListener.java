/*
 * Finishes the search activity when the bound view is clicked, with no other checks.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class FindSearchBackListener implements android.view.View.OnClickListener
{
	final FindSearchAct	activity;

	FindSearchBackListener(FindSearchAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
