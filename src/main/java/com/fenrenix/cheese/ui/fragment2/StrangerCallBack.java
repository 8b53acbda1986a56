/*
 * Forwards the user list from a stranger query to its LoadCallback with the page captured at
 * request time; the single entity argument is ignored.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class StrangerCallBack extends UserEntity.UserEntityCallBack {

	final StrangerFragment fragment;
	final LoadCallback loadCallback;
	final int page;

	StrangerCallBack(StrangerFragment fragment, LoadCallback loadCallback, int page) {
		this.fragment = fragment;
		this.loadCallback = loadCallback;
		this.page = page;
	}

	@Override
	public void requestCallBack(UserEntity entity, List<UserEntity> data) {
		loadCallback.onDataLoaded(data, page);
	}
}
