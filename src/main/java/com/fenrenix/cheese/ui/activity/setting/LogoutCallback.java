/*
 * Finishes logout after the server call, whatever the status code or cache flag. It resets the
 * push alias, starts HomeFgmAct with a change_tab extra, then closes the settings screen.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.content.Intent;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.push.PushManager;

/**
 * 回调通知:注销
 */
class LogoutCallback extends RequestManager.RequestCallback
{
	final SettingAct activity;

	LogoutCallback(SettingAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean isCache, int statusCode, String result)
	{
		// 设置推送别名为空
		PushManager.setAlias("");

		// 进入HOME界面
		Intent intent = new Intent(activity.getApplicationContext(), HomeFgmAct.class);
		// CLEAR_TOP closes any activities stacked above a HomeFgmAct already in the task.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("change_tab", true);
		activity.startActivity(intent);
		activity.finish();
	}
}
