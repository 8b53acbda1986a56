/*
 * Finishes the card creation activity on click, without calling the fragment's submit step.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreateCardBackListener implements View.OnClickListener
{
	final CreateCardAct	activity;

	CreateCardBackListener(CreateCardAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
