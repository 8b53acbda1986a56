/*
 * Switches the card fragment's card type on click, after hiding the panel and passing the login
 * check.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import com.fenrenix.cheese.entity.Card;

class CardDetailSortListener implements View.OnClickListener
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailSortListener(CardDetailAct activity, Card card)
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
			// A sortType of 1 sets type 0; any other value, such as 0 or 2, sets type 1.
			if (this.card.sortType == 1)
			{
				activity.cardFgm.setCardType(0);
			}
			else
			{
				activity.cardFgm.setCardType(1);
			}
		}
	}
}
