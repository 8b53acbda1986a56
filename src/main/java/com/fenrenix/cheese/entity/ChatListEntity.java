/*
 * Models one conversation entry in the chat list and builds such entries from chat messages.
 * getCharListByChat finds a stored entry in Db4o by the uidTo and uidFrom pair and refreshes it
 * from a ChatEntity, creating the entry if asked. getChatList fetches entries through ApiClient
 * and parses the whole body as a JSON array. Its success flag comes from its own code 200 check,
 * not from the isSuccess value it receives.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatListEntity implements Serializable {
	public String id;

	public long ct;

	public String uidFrom;

	public String uidTo;

	public String title;

	public String icon;

	public String content;

	/**
	 * Reset to 0 whenever getCharListByChat refreshes the entry from a message.
	 */
	public int num;

	public boolean select;

	/*************************************************************************
	 ** static 方法
	 *************************************************************************/

	public static ChatListEntity getCharListByChat(ChatEntity entity, boolean iscreat) {
		// The stored entry is located by the uidTo and uidFrom fields together, using the
		// message's own two values.
		ChatListEntity chat = (ChatListEntity) Db4o.selectBySome(new String[] { "uidTo", "uidFrom" },
				new String[] { entity.uidTo, entity.uidFrom }, ChatListEntity.class);

		// 处理新建的情况
		if (chat == null && iscreat) {
			// With iscreat false a missing entry returns null, so callers must null-check. With
			// iscreat true a fresh entry is keyed by the message's two ids.
			chat = new ChatListEntity();

			chat.uidTo = entity.uidTo;
			chat.uidFrom = entity.uidFrom;
		} else if (chat == null) {
			return null;
		}

		// 给聊天实体赋值
		chat.num = 0;
		// The latest message's time, icon, title and content overwrite the entry. Nothing is
		// written back to Db4o here, so persisting the update is left to the caller.
		chat.ct = entity.ct;
		chat.icon = entity.icon;
		chat.title = entity.title;
		chat.content = entity.content;

		return chat;
	}

	public static List<ChatListEntity> getChatListByJson(String json) {
		return JsonUtil.fromJsonList(json, new TypeToken<List<ChatListEntity>>() {
		});
	}

	public static void getChatList(Context cont, final ChatListCallBack callback) {
		ApiClient.getInstance().loadMessages(cont, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if (code == 200 && !StringUtil.isEmpty(message)) {
					// The body is parsed directly as a JSON array of entries, with no "data"
					// wrapper.
					List<ChatListEntity> arr = getChatListByJson(message);

					callback.requestCallBack(true, arr);
				} else {
					callback.requestCallBack(false, new ArrayList<ChatListEntity>());
				}
			}
		});
	}

	/********************************************************************************
	 *** 回调
	 ********************************************************************************/

	public static interface ChatListCallBack {
		public void requestCallBack(boolean isSuccess, List<ChatListEntity> list);
	}

}
