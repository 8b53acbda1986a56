/*
 * Finishes the card list activity when the bound view is clicked, with no other checks.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CardListBackListener implements View.OnClickListener
{
	final CardListAct	activity;

	CardListBackListener(CardListAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
