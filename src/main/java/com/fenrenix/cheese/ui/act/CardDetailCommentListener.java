/*
 * Reloads the detail activity's fragment on click, but only while the card's comment count is
 * above zero.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CardDetailCommentListener implements View.OnClickListener
{
	final CardDetailAct	activity;

	CardDetailCommentListener(CardDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.card.cmt > 0)
		{
			activity.reloadFragment();
		}
	}
}
