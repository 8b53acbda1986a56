/*
 * Dialog callback for a card's more-operations menu. It opens the activity's report dialog for the
 * event's card only when the selected item is the report label; other items and cancel do nothing.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.event.CardDetailMoreEvent;
import com.fenrenix.cheese.ui.util.DialogHelper;

class CardDetailMoreReportListener implements DialogHelper.Callback2
{
	final CardDetailAct			activity;
	final CardDetailMoreEvent	event;

	CardDetailMoreReportListener(CardDetailAct act, CardDetailMoreEvent event)
	{
		this.activity = act;
		this.event = event;
	}

	@Override
	public void onSelect(String item)
	{
		if ("举报".equals(item))
		{
			this.activity.showReportDialog(this.event.card);
		}
	}

	@Override
	public void onCancel()
	{
	}
}
