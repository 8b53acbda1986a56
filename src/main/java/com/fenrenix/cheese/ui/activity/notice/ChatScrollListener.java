package com.fenrenix.cheese.ui.activity.notice;

import android.widget.AbsListView;

/**
 * Scrolled up to the first message: the page before it is put on top.
 */
class ChatScrollListener implements AbsListView.OnScrollListener {
	final ChatAct activity;

	ChatScrollListener(ChatAct activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
			activity.loadOlder();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
