/*
 * Opens the user search screen from the strangers list on click, starting SearchUserAct with an
 * intent built on the application context.
 */
package com.fenrenix.cheese.ui.act;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.search.SearchUserAct;

class StrangersSearchUserListener implements View.OnClickListener
{
	final StrangersListAct	activity;

	StrangersSearchUserListener(StrangersListAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.startActivity(new Intent(activity.getApplicationContext(), SearchUserAct.class));
	}
}
