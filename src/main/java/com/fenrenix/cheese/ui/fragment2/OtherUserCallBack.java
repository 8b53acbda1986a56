/*
 * When user details arrive, stores them on OtherFgm and rebuilds its title bar and header; a null
 * entity leaves the fragment untouched.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class OtherUserCallBack extends UserEntity.UserEntityCallBack {

	final OtherFgm fragment;

	OtherUserCallBack(OtherFgm fragment) {
		this.fragment = fragment;
	}

	@Override
	public void requestCallBack(UserEntity entity, List<UserEntity> data) {
		if (entity != null) {
			fragment.user = entity;
			fragment.setupTitleBar();
			fragment.bindHeader(fragment.headerView);
		}
	}
}
