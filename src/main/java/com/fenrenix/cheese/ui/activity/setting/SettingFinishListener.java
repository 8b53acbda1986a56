/*
 * Closes the settings screen when the back button set in initViews is clicked.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.view.View;

/**
 * 界面监听器:设置界面 - 关闭
 */
class SettingFinishListener implements View.OnClickListener
{
	final SettingAct activity;

	SettingFinishListener(SettingAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
