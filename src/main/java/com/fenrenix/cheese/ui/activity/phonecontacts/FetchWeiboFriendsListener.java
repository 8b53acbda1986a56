/*
 * Receives the Weibo friend list fetched by PhoneContactsAct.loadWeiboFriends through the Umeng
 * social listener; the no-argument a() does nothing.
 */
package com.fenrenix.cheese.ui.activity.phonecontacts;

import android.view.View;

import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.UMFriend;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.List;

/**
 * 获取微博好友列表
 */
class FetchWeiboFriendsListener implements SocializeListeners.FetchFriendsListener {
	final PhoneContactsAct activity;

	FetchWeiboFriendsListener(PhoneContactsAct activity) {
		this.activity = activity;
	}

	@Override
	public void a() {}

	/**
	 * 开始根据微博好友匹配用户
	 */
	@Override
	public void a(int status, final List<UMFriend> friends) {
		// With no friends no matching request is made, so the empty view is shown and the progress
		// dialog is closed here; otherwise FriendsMatchCallback closes it after matching.
		if (StringUtil.isEmpty(friends)) {
			activity.noContactsView.setVisibility(View.VISIBLE);
			activity.contactsList.setVisibility(View.GONE);
			activity.dismissProgressDialog();
		} else {
			activity.matchWeiboFriends(friends);
		}
	}
}
