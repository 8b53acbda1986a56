/*
 * Hands the stranger list from UserEntity's generic requestCallBack to the LoadCallBack. It
 * ignores the single userEntity argument and posts no count event; FriendListFgm passes the start
 * offset as listType.
 */
package com.fenrenix.cheese.ui.activity.home.friend;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import java.util.List;

// 加载陌生人回调
class StrangerCallBack extends UserEntity.UserEntityCallBack {

	final FriendListFgm fragment;
	final int listType;
	final CheeseListBaseFgm.LoadCallBack callback;

	StrangerCallBack(FriendListFgm fragment, CheeseListBaseFgm.LoadCallBack callback, int listType) {
		this.fragment = fragment;
		this.callback = callback;
		this.listType = listType;
	}

	@Override
	public void requestCallBack(UserEntity userEntity, List<UserEntity> userEntityList) {
		callback.onLoaded(userEntityList, listType);
	}
}
