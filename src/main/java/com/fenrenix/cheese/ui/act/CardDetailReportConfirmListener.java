/*
 * Turns the user's pick in the report dialog into a report request. It finds the report whose text
 * matches the chosen item and sends that report's type for the card, with CardReportCallback
 * handling the reply.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserReport;
import com.fenrenix.cheese.ui.util.DialogHelper;

import java.util.List;

class CardDetailReportConfirmListener implements DialogHelper.Callback2
{
	final CardDetailAct	activity;
	final List			reports;
	final Card			card;

	CardDetailReportConfirmListener(CardDetailAct activity, List reports, Card card)
	{
		this.activity = activity;
		this.reports = reports;
		this.card = card;
	}

	@Override
	public void onSelect(String item)
	{
		// The raw list is cast to UserReport entries. Only the first match sends a request, and an
		// item that matches none sends nothing.
		for (UserReport report : (List<UserReport>) this.reports)
		{
			if (report.txt.equals(item))
			{
				ApiClient.getInstance().reportCard(activity, this.card.id, report.tp, new CardReportCallback(this));
				break;
			}
		}
	}

	@Override
	public void onCancel()
	{
	}
}
