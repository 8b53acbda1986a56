/*
 * Click listener that closes the notice list screen by finishing the NoticeListAct it was built
 * with.
 */
package com.fenrenix.cheese.ui.activity.notice;

import android.view.View;

class CloseNoticeListListener implements View.OnClickListener {
	final NoticeListAct activity;

	CloseNoticeListListener(NoticeListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
