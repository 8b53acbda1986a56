/*
 * Opens the detail activity's more-operations panel for the activity's current card whenever the
 * bound view is clicked.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CardDetailRefreshListener implements View.OnClickListener
{
	final CardDetailAct	activity;

	CardDetailRefreshListener(CardDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.showMoreOperation(this.activity.card);
	}
}
