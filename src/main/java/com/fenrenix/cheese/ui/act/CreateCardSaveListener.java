/*
 * Submits the card being created by calling submitCard on the activity's create-card fragment when
 * clicked.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreateCardSaveListener implements View.OnClickListener
{
	final CreateCardAct	activity;

	CreateCardSaveListener(CreateCardAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.createCardFgm.submitCard();
	}
}
