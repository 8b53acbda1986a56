/*
 * Fires two independent requests, one for app settings and one for message templates, and caches
 * selected fields in KvDbUtil. The static getters read those fields back and fall back to built-in
 * defaults until a fetch succeeds. The two callbacks run in no fixed order, and failures are only
 * logged or silently dropped, so the caller is never told the outcome.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

public class DefaultEntity
{
	static final String TAG = DefaultEntity.class.getSimpleName();

	public static void getDefault(Context context)
	{
		ApiClient.getInstance().loadSettings(context, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				if (code != 200 || StringUtil.isEmpty(data))
				{
					LogUtil.error(TAG, "get appStore url error");
					return;
				}

				try
				{
					Gson gson = new Gson();
					JsonObject ret = gson.fromJson(data, JsonObject.class);

					// All four fields are read before any is saved, so a missing field throws into
					// the catch below and none of the four is stored.
					String appStore = ret.get(Extra.APP_STORE).getAsString();
					String writeSummary = ret.get(Extra.WRITE_SUMMARY).getAsString();
					// Unlike the others, this field is stored with toString, which keeps its JSON
					// text: an object survives whole and a string keeps its quotes.
					String userReport = ret.get(Extra.USER_REPORT).toString();
					String url = ret.get("url").getAsString();
					KvDbUtil.save(Extra.APP_STORE, appStore);
					KvDbUtil.save(Extra.WRITE_SUMMARY, writeSummary);
					KvDbUtil.save(Extra.USER_REPORT, userReport);
					KvDbUtil.save(Extra.CHEESE_URL, url);
				}
				catch (Throwable e)
				{
				}

			}
		});

		ApiClient.getInstance().loadMsgTemplates(context, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				if (code != 200 || StringUtil.isEmpty(data))
				{
					LogUtil.error(TAG, "get sms error");
					return;
				}

				try
				{
					JsonObject ret = new Gson().fromJson(data, JsonObject.class);
					// Here msgTpl is saved before url is read. A body lacking url therefore stores
					// the new template but leaves the old download address in place.
					KvDbUtil.save("msgTpl", ret.get("msgTpl").getAsString());
					KvDbUtil.save("download_url", ret.get("url").getAsString());
				}
				catch (Throwable e)
				{
				}
			}
		});
	}

	public static String getWriteSummary()
	{
		return KvDbUtil.read(Extra.WRITE_SUMMARY, "");
	}

	public static String getMsgTpl()
	{
		return KvDbUtil.read("msgTpl", "Hi，推荐你一个NB的读书软件，分分钟读完一本书~我确定，5分钟真的读完《从0到1》了。\n下载芝士阅读：http://www.books.example/download");
	}

	public static String getDownLoadUrl()
	{
		return KvDbUtil.read("download_url", "http://www.books.example/download");
	}
}
