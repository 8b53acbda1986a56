/*
 * Closes the card detail screen when the bound view is clicked, by finishing the activity it
 * holds.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CardDetailBackListener implements View.OnClickListener
{
	final CardDetailAct	activity;

	CardDetailBackListener(CardDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.finish();
	}
}
