/*
 * Fetches the signed-in user's contact lists using the stored auth token. The JSON body is parsed
 * into the full and recent user lists and handed to a ContactsCallBack.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.List;

public class ContactsEntity
{
	public List<UserEntity> users;// 全部
	public List<UserEntity> recentUsers;// 最近联系人
	
	public static ContactsEntity getContactsByJson(String data)
	{
		return JsonUtil.fromJson(data, ContactsEntity.class);
	}
	
	public static void getContacts(Context context, final ContactsCallBack callBack)
	{
		ApiClient.getInstance().loadContacts(context, AppPrefs.getAuthToken(), new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				// Parsing runs only for an HTTP 200 with a non-empty body. Any other response
				// reaches the caller as false with a null entity, so callers must check for null.
				if (code == 200 && !StringUtil.isEmpty(data))
					callBack.requestCallBack(flag, ContactsEntity.getContactsByJson(data));
				else
					callBack.requestCallBack(false, null);
			}
		});
	}
	
	/**
	 * 获取到所有通讯录
	 */
	public interface ContactsCallBack
	{
		void requestCallBack(boolean flag, ContactsEntity entity);
	}
}
