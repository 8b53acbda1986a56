/*
 * Opens the card creation screen from a card detail screen, passing the channel id and the current
 * card id as the parent.
 */
package com.fenrenix.cheese.ui.act;

import android.content.Intent;
import android.view.View;

class CardDetailCreateListener implements View.OnClickListener
{
	final CardDetailAct	activity;

	CardDetailCreateListener(CardDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// checkLogin(true) gates the launch; when it returns false, no screen starts.
		if (activity.checkLogin(true))
		{
			Intent intent = new Intent(activity.getApplicationContext(), CreateCardAct.class);
			intent.putExtra("create_type", 2);
			intent.putExtra("channel_id", this.activity.channelId);
			intent.putExtra("pid", this.activity.cardId); // 当前课程id
			this.activity.startActivity(intent);
		}
	}
}
