/*
 * Handles the reply to deleting a card shown in the detail list. On status 200 it toasts, lowers
 * the activity card's comment count by one, refreshes the comment button and removes the deleted
 * card from the fragment's adapter.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class CardDetailDeleteCallback extends RequestManager.RequestCallback
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailDeleteCallback(CardDetailAct activity, Card card)
	{
		this.activity = activity;
		this.card = card;
	}

	@Override
	public void requestCallBack(boolean success, int statusCode, String responseBody)
	{
		if (statusCode == 200)
		{
			DebugToast.showToast("删除成功");

			// The count and list updates are skipped when StringUtil.isEmpty reports the
			// activity's card empty, but the toast still shows.
			if (!StringUtil.isEmpty(this.activity.card))
			{
				this.activity.card.cmt--;
				this.activity.updateCommentButton();
				this.activity.cardFgm.getAdapterInstance().removeData(this.card);
			}
		}
	}
}
