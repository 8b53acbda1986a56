/*
 * Handles the reply to a store toggle for one card, updating only the card's hasStore flag and
 * showing a toast.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.util.DebugToast;

class CardDetailStoreCallback extends RequestManager.RequestCallback
{
	final CardDetailAct	activity;
	final Card			card;

	CardDetailStoreCallback(CardDetailAct activity, Card card)
	{
		this.activity = activity;
		this.card = card;
	}

	@Override
	public void requestCallBack(boolean success, int statusCode, String responseBody)
	{
		if (statusCode == 200)
		{
			// On status 200, a hasStore of 1 becomes 0 and any other value becomes 1, each with
			// its own toast. Other status codes leave the flag unchanged.
			if (this.card.hasStore == 1)
			{
				DebugToast.showToast("已经取消收藏！");
				this.card.hasStore = 0;
			}
			else
			{
				DebugToast.showToast("收藏成功！");
				this.card.hasStore = 1;
			}
		}
	}
}
