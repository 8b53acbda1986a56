/*
 * Finishes the friend list activity on click, with no other checks or state changes.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class FellowCardAtFriendListBackListener implements View.OnClickListener
{
	final FellowCardAtFriendListAct	activity;

	FellowCardAtFriendListBackListener(FellowCardAtFriendListAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
