package com.fenrenix.cheese.ui.activity.notice;

import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

/**
 * Fills in the partner's name and avatar when only his uid was given.
 */
class ChatUserCallback extends UserEntity.UserEntityCallBack {
	final ChatAct activity;

	ChatUserCallback(ChatAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(UserEntity user, List<UserEntity> list) {
		if (user != null) {
			activity.chat.title = user.name;
			activity.chat.icon = user.icon;
			activity.setTitleText(user.name);
			activity.chatAdapter.setPeerAvatar(user.icon);
		}
	}
}
