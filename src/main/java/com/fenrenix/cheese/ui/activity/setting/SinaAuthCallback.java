/*
 * Receives the result of the Sina authorization that inviteSinaFriends starts, and opens the
 * invite list only when errCode is 200. Any other code, and every state change, is ignored.
 */
package com.fenrenix.cheese.ui.activity.setting;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenrenix.cheese.init.SocialLogin;

import java.util.Map;

/**
 * 回调接口:新浪微博授权
 */
class SinaAuthCallback implements SocialLogin.LoginCallback
{
	final SettingAct activity;

	SinaAuthCallback(SettingAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStateChanged(boolean isBegin)
	{
	}

	@Override
	public void onResult(boolean isComplete, SHARE_MEDIA platform, int errCode, Map<String, Object> openInfo)
	{
		if (errCode == 200)
			activity.openSinaFriendsList();
	}
}
