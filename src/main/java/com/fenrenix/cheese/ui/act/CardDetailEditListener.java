/*
 * On click, hides the more-operations panel first, then calls the activity's toggleStore with its
 * card if the login check passes.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class CardDetailEditListener implements View.OnClickListener
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailEditListener(CardDetailAct activity, Card card)
	{
		this.activity = activity;
		this.card = card;
	}

	@Override
	public void onClick(View v)
	{
		activity.hideMoreOperation();
		if (activity.checkLogin(true))
		{
			activity.toggleStore(this.card);
		}
	}
}
