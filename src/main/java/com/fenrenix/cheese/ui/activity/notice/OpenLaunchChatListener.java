/*
 * Click handler on the notice list that opens LaunchChatAct; the Intent is built from the root
 * activity's application context but is started through the notice activity itself.
 */
package com.fenrenix.cheese.ui.activity.notice;

import android.content.Intent;
import android.view.View;

class OpenLaunchChatListener implements View.OnClickListener {
	final NoticeListAct activity;

	OpenLaunchChatListener(NoticeListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getRootActivity().getApplicationContext(),
				LaunchChatAct.class);
		activity.startActivity(intent);
	}
}
