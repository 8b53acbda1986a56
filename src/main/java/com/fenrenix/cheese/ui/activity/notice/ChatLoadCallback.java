package com.fenrenix.cheese.ui.activity.notice;

import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the conversation oldest first, the latest message at the bottom. An empty answer (also
 * a failed one) keeps what is shown.
 */
class ChatLoadCallback implements ChatEntity.ChatCallBack, Comparator<ChatEntity> {
	final ChatAct activity;

	ChatLoadCallback(ChatAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean isSuccess, List<ChatEntity> list) {
		if (StringUtil.isEmpty(list)) {
			return;
		}
		Collections.sort(list, this);
		activity.chatAdapter.setItems(list);
		activity.chatListView.setSelection(list.size() - 1);
		ChatEntity last = list.get(list.size() - 1);
		activity.saveConversation(last.content, last.ct);
	}

	@Override
	public int compare(ChatEntity lhs, ChatEntity rhs) {
		return lhs.ct < rhs.ct ? -1 : (lhs.ct == rhs.ct ? 0 : 1);
	}
}
