package com.fenrenix.cheese.ui.activity.notice;

import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

/**
 * Keeps the messages that arrive in Db4o. Newest ones that were not kept yet show the newest page;
 * an older page that brought new messages is put on top. A reply that brings nothing new (a second
 * fetch that crossed the first) leaves the list as it is, older pages shown included.
 */
class ChatLoadCallback implements ChatEntity.ChatCallBack {
	final ChatAct activity;
	final boolean older;

	ChatLoadCallback(ChatAct activity, boolean older) {
		this.activity = activity;
		this.older = older;
	}

	@Override
	public void requestCallBack(boolean isSuccess, List<ChatEntity> list) {
		if (StringUtil.isEmpty(list)) {
			return;
		}
		int added = activity.store(list);
		if (added == 0) {
			return;
		}
		if (older) {
			activity.loadOlder();
			return;
		}
		List<ChatEntity> page = activity.showNewest();
		if (!page.isEmpty()) {
			ChatEntity last = page.get(page.size() - 1);
			activity.saveConversation(last.content, last.ct);
		}
	}
}
