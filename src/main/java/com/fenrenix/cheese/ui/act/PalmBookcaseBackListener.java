/*
 * Finishes the bookcase activity when the bound view is clicked, with no other checks.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class PalmBookcaseBackListener implements View.OnClickListener
{
	final PalmBookcaseAct	activity;

	PalmBookcaseBackListener(PalmBookcaseAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
