/*
 * Confirm-dialog callback that sends a delete request for its card through ApiClient. It hands
 * itself to CardDeleteCallback so the reply can reach the card id and the activity.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.ui.util.DialogHelper;

class CardDetailDeleteConfirmListener implements DialogHelper.Callback2
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailDeleteConfirmListener(CardDetailAct activity, Card card)
	{
		this.activity = activity;
		this.card = card;
	}

	@Override
	public void onSelect(String item)
	{
		ApiClient.getInstance().deleteCard(activity, this.card.id, new CardDeleteCallback(this));
	}

	@Override
	public void onCancel()
	{
	}
}
