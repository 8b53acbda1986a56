/*
 * Runs the search activity's performSearch on click, the same step the keyboard search action
 * takes.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class FindSearchSubmitListener implements View.OnClickListener
{
	final FindSearchAct	activity;

	FindSearchSubmitListener(FindSearchAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.performSearch();
	}
}
