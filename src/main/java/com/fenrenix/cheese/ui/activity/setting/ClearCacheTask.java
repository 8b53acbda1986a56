/*
 * Deletes the cache files on a background thread. Back on the UI thread, it writes the new cache
 * size into SettingAct's act_setting_data_num, reaching the activity through the listener that
 * started it.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.os.AsyncTask;

import com.fenrenix.cheese.util.CacheUtil;

/**
 * 清除缓存 - 异步任务
 */
class ClearCacheTask extends AsyncTask<Void, Void, Void>
{
	final ClearCacheDialogListener listener;

	ClearCacheTask(ClearCacheDialogListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return clearCache(params);
	}

	@Override
	protected void onPostExecute(final Void result)
	{
		refreshCacheSizeText(result);
	}

	protected Void clearCache(Void... params)
	{
		try
		{
			// 清除缓存文件
			CacheUtil.clearCacheFiles(listener.activity.getApplicationContext());
		}
		catch (Exception e)
		{
			// A failed delete is only printed. The method still returns null, and the size text is
			// refreshed anyway.
			e.printStackTrace();
		}

		return null;
	}

	protected void refreshCacheSizeText(final Void result)
	{
		try
		{
			// 显示缓存大小
			listener.activity.act_setting_data_num.setText(CacheUtil.getCacheSize(listener.activity.getApplicationContext()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
