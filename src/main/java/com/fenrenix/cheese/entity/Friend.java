/*
 * Models a recommended friend, a user plus some of their cards, and loads one page of them from
 * the friend discovery request. The response is an object whose data field holds the friend array
 * as text, and that text is parsed into the list.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class Friend implements Serializable
{
	public ChannelUserEntity user;
	public List<Card>  cards;
	
	/**
	 * Each user getter returns an empty string instead of failing when StringUtil.isEmpty reports
	 * no user.
	 */
	public String getUserId()
	{
		return StringUtil.isEmpty(user) ? "" : user.id;
	}
	
	public String getUserName()
	{
		return StringUtil.isEmpty(user) ? "" : user.name;
	}
	
	public String getUserIcon()
	{
		return StringUtil.isEmpty(user) ? "" : user.icon;
	}
	
	public String getUserSignature()
	{
		return StringUtil.isEmpty(user) ? "" : user.signature;
	}
	
	public Card getCard(int index)
	{
		// Returns null when the card list is empty or the index is past its end; with three cards,
		// getCard(3) gives null.
		if(StringUtil.isEmpty(cards) || index >= cards.size())
			return null;
		
		return cards.get(index);
	}
	
	public static List<Friend> getFriendListByJson(String data)
	{
		return JsonUtil.fromJsonList(data, new TypeToken<List<Friend>>(){});
	}
	
	public static void getFriendList(final Context context, final int page, final int size, View lock, final FriendCallBack callBack)
	{
		ApiClient.getInstance().loadFriendDiscovery(context, page, size, lock, new RequestManager.RequestCallback()
		{
			@Override
			public void requestCallBack(boolean flag, int code, String data)
			{
				if(code != 200 || StringUtil.isEmpty(data))
				{
					callBack.requestCallBack(flag, null);
					return;
				}
				
				String itemData = "";
				try
				{
					JSONObject obj = new JSONObject(data);
					// optString yields the data field as text, or an empty string if the field is
					// absent.
					itemData = obj.optString("data");
				}
				catch (Throwable e)
				{
					callBack.requestCallBack(flag, null);
					return;
				}
				
				List<Friend> friends = Friend.getFriendListByJson(itemData);
				callBack.requestCallBack(flag, friends);
			}
		});
	}
	
	/**
	 * The default method does nothing, so a subclass must override requestCallBack to receive
	 * results.
	 */
	public static abstract class FriendCallBack
	{
		public void requestCallBack(boolean flag, List<Friend> friends)
		{
		}
	}
}
