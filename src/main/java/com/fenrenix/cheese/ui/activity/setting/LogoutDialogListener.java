/*
 * Connects the logout menu dialog to SettingAct: picking any menu item calls logout whatever its
 * text, and cancelling does nothing.
 */
package com.fenrenix.cheese.ui.activity.setting;

import com.fenrenix.cheese.ui.util.DialogHelper;

/**
 * 回调接口:注销 - 菜单
 */
class LogoutDialogListener implements DialogHelper.Callback2
{
	final SettingAct activity;

	LogoutDialogListener(SettingAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelect(String selectItem)
	{
		activity.logout();
	}

	@Override
	public void onCancel()
	{
		// nothing
	}
}
