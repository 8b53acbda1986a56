/*
 * Click handler on LaunchChatAct that opens SearchUserAct, building the Intent from the root
 * activity's application context and starting it through LaunchChatAct.
 */
package com.fenrenix.cheese.ui.activity.notice;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.search.SearchUserAct;

class OpenSearchUserListener implements View.OnClickListener {
	final LaunchChatAct activity;

	OpenSearchUserListener(final LaunchChatAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.getRootActivity().getApplicationContext(),
				SearchUserAct.class));
	}
}
