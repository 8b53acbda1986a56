/*
 * Starts a ClearCacheTask when the confirm dialog reports onCancel. onSelect does nothing, so
 * onCancel is the only callback here that clears the cache.
 */
package com.fenrenix.cheese.ui.activity.setting;

import com.fenrenix.cheese.ui.util.DialogHelper;

/**
 * 回调接口:清除缓存对话框
 */
class ClearCacheDialogListener implements DialogHelper.Callback2
{
	final SettingAct activity;

	ClearCacheDialogListener(SettingAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSelect(String selectItem)
	{
	}

	@Override
	public void onCancel()
	{
		new ClearCacheTask(this).execute();
	}
}
