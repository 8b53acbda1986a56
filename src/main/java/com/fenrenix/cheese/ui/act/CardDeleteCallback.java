/*
 * Reacts to the server reply for a card delete started from the detail screen. It reads the card
 * and the activity through the confirm listener it was built with.
 */
package com.fenrenix.cheese.ui.act;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.ChannelCardDelEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class CardDeleteCallback extends RequestManager.RequestCallback
{
	final CardDetailDeleteConfirmListener	deleteListener;

	CardDeleteCallback(CardDetailDeleteConfirmListener deleteListener)
	{
		this.deleteListener = deleteListener;
	}

	@Override
	public void requestCallBack(boolean success, int statusCode, String responseBody)
	{
		// Only status 200 acts; any other code does nothing, whatever the success flag says. On
		// success it toasts, posts a ChannelCardDelEvent with the deleted card id, then finishes
		// the activity.
		if (statusCode == 200)
		{
			DebugToast.showToast("删除成功");
			// 通知"频道课程"列表 更新
			EventBus.getDefault().post(new ChannelCardDelEvent(deleteListener.card.id));
			this.deleteListener.activity.finish();
		}
	}
}
