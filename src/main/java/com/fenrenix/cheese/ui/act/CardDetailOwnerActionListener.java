/*
 * Click handler for the owner action on a card. After hiding the more-operations panel and passing
 * the login check, it offers delete confirmation when the card's user id equals
 * AppPrefs.getAuthToken(), and shows the report dialog otherwise.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.Card;

class CardDetailOwnerActionListener implements View.OnClickListener
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailOwnerActionListener(CardDetailAct activity, Card card)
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
			// equals is called on the card's user id, so that id must not be null here.
			if (this.card.getUserId().equals(AppPrefs.getAuthToken()))
			{
				activity.confirmDelete(this.card);
			}
			else
			{
				activity.showReportDialog(this.card);
			}
		}
	}
}
