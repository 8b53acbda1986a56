/*
 * Receives a page of users for the card friend list, hides the loading layout, and passes the list
 * with its page number to onCardUsersLoaded; the user argument goes unused.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

import java.util.List;

class CardFriendListUserCallback extends UserEntity.UserEntityCallBack {

	final CardFriendListFgm fragment;
	final int page;

	CardFriendListUserCallback(CardFriendListFgm fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void requestCallBack(UserEntity user, List<UserEntity> list) {
		fragment.loadingLayout.setVisibility(View.GONE);

		fragment.onCardUsersLoaded(list, page);
	}
}
