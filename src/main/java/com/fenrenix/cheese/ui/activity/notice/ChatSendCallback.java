package com.fenrenix.cheese.ui.activity.notice;

import com.fenrenix.cheese.api.RequestManager;

/**
 * A sent message clears the input and the conversation is fetched again to show it.
 */
class ChatSendCallback extends RequestManager.RequestCallback {
	final ChatAct activity;
	final String text;

	ChatSendCallback(ChatAct activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void requestCallBack(boolean isSuccess, int code, String message) {
		if (code == 200) {
			activity.inputEdit.setText("");
			activity.saveConversation(text, System.currentTimeMillis());
			activity.loadMessages();
		}
	}
}
