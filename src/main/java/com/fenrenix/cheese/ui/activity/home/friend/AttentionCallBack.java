/*
 * Relays a page of followed users from UserEntity's request to the list's LoadCallBack. When the
 * stored value is 1, it also posts a FriendNumEvent carrying the fragment's real list type and the
 * showNum returned by the server.
 */
package com.fenrenix.cheese.ui.activity.home.friend;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.FriendNumEvent;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import de.greenrobot.event.EventBus;

import java.util.List;

// 加载关注回调
class AttentionCallBack extends UserEntity.UserEntityCallBack {

	final FriendListFgm fragment;
	final int listType;
	final CheeseListBaseFgm.LoadCallBack callback;

	AttentionCallBack(FriendListFgm fragment, CheeseListBaseFgm.LoadCallBack callback, int listType) {
		this.fragment = fragment;
		this.callback = callback;
		this.listType = listType;
	}

	@Override
	public void requestAttFansCallBack(int showNum, List<UserEntity> userEntityList) {
		callback.onLoaded(userEntityList, listType);

		// FriendListFgm passes the load's start offset as listType, so this count update runs only
		// for a load whose start is 1.
		if (listType == 1) {
			FriendNumEvent fne = new FriendNumEvent(fragment.listType);
			fne.showNum = showNum;
			EventBus.getDefault().post(fne);
		}
	}
}
