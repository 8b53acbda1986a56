/*
 * Dialog callback for a card's more-operations menu in the detail list. It deletes the event's
 * card through the activity only when the selected item equals the delete label; cancel does
 * nothing.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.event.CardDetailMoreEvent;
import com.fenrenix.cheese.ui.util.DialogHelper;

class CardDetailMoreDeleteListener implements DialogHelper.Callback2
{
	final CardDetailAct			activity;
	final CardDetailMoreEvent	event;

	CardDetailMoreDeleteListener(CardDetailAct act, CardDetailMoreEvent event)
	{
		this.activity = act;
		this.event = event;
	}

	@Override
	public void onSelect(String item)
	{
		if ("删除".equals(item))
		{
			this.activity.deleteCard(this.event.card);
		}
	}

	@Override
	public void onCancel()
	{
	}
}
