/*
 * Models one chat message and loads message lists from the server through ApiClient. Both loaders
 * parse the whole response body as a JSON array of ChatEntity, with no "data" wrapper, and report
 * to a ChatCallBack. Success is decided here from the code 200 check and a non-empty body, and the
 * isSuccess flag from RequestManager is ignored. Every failure yields false with an empty list.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatEntity implements Serializable {
	public String id;

	public long ct;

	public String uidFrom;

	public String uidTo;

	public String title;

	public String icon;

	public String content;

	public int kind;

	public boolean send;

	public int num;

	/*************************************************************************
	 ** static 方法
	 *************************************************************************/

	public static List<ChatEntity> getChatListByJson(String json) {
		// The anonymous TypeToken subclass carries List<ChatEntity> as the target type, since a
		// raw List class would lose the element type.
		return JsonUtil.fromJsonList(json, new TypeToken<List<ChatEntity>>() {
		});
	}

	
	public static ChatEntity getCharByNotice(NoticeListEntity entity)
	{
		ChatEntity c = new ChatEntity();
		
		return c;
	}
	
	public static void getChatList(Context cont, final ChatCallBack callback) {
		ApiClient.getInstance().loadMessages(cont, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if (code == 200 && !StringUtil.isEmpty(message)) {
					List<ChatEntity> arr = getChatListByJson(message);

					// true reflects only the code and body check, so the parsed list may still be
					// empty.
					callback.requestCallBack(true, arr);
				} else {
					callback.requestCallBack(false, new ArrayList<ChatEntity>());
				}
			}
		});
	}

	/**
	 * userId, startTs and endTs are handed to loadReceivedMessages unchanged. The response is
	 * parsed and reported exactly as in getChatList.
	 */
	public static void getChatMsg(Context cont, String userId, long startTs, long endTs, final ChatCallBack callback) {
		ApiClient.getInstance().loadReceivedMessages(cont, userId, startTs, endTs, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if (code == 200 && !StringUtil.isEmpty(message)) {
					List<ChatEntity> arr = getChatListByJson(message);

					callback.requestCallBack(true, arr);
				} else {
					callback.requestCallBack(false, new ArrayList<ChatEntity>());
				}
			}
		});
	}

	/********************************************************************************
	 *** 回调
	 ********************************************************************************/

	public static interface ChatCallBack {
		public void requestCallBack(boolean isSuccess, List<ChatEntity> list);
	}

}
