/*
 * Models a channel returned by the server and wraps the ApiClient calls that fetch channel lists,
 * one channel's detail and the tag list. Each fetch method gives ApiClient a
 * RequestManager.RequestCallback. That callback checks for code 200 and a non-empty body, reads
 * the body's "data" field, parses it through JsonUtil and forwards the result to a
 * ChannelEntityCallBack. Failures never reach the caller as an exception: list and tag requests
 * deliver an empty list, and the detail request delivers null. In every branch the isSuccess flag
 * received from RequestManager is passed through unchanged.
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fields are public and are populated by JsonUtil from the server JSON. Img is declared
 * Serializable as well, because a nested field that cannot be serialized would make Java
 * serialization of the whole channel fail.
 */
public class ChannelEntity implements Serializable{
	public String id;
	
	public long ct;
	
	public String title;

	public Img img;

	public UserEntity user;
	
	public String desc;
	
	public int type;
	
	public int pv;
	
	public int sort;
	
	public int card;
	
	public int unread;
	
	public int follow;
	
	/**
	 * Only the value 1 blocks card creation in canCreateCard; 0 or any other value allows it.
	 */
	public int forbiden;
	
	public boolean canCreateCard()
	{
		return forbiden != 1;
	}
	
	/**
	 * Returns "" when img or its url counts as empty under StringUtil.isEmpty, so callers can use
	 * the result without a null check.
	 */
	public String getImg() {
		return StringUtil.isEmpty(img) || StringUtil.isEmpty(img.url) ? "" : img.url;
	}
	
	/**
	 * The three user getters follow the same rule as getImg: a missing user object or a missing
	 * field yields "".
	 */
	public String getUserId() {
		return StringUtil.isEmpty(user) || StringUtil.isEmpty(user.id) ? "" : user.id;
	}
	
	public String getUserName() {
		return StringUtil.isEmpty(user) || StringUtil.isEmpty(user.name) ? "" : user.name;
	}
	
	public String getUserIcon() {
		return StringUtil.isEmpty(user) || StringUtil.isEmpty(user.icon) ? "" : user.icon;
	}
	
	/**
	 * Nested image object; width and height are kept exactly as they came in the JSON.
	 */
	public static class Img implements Serializable {
		public String url;
		
		public int width;
		
		public int height;
	}

	/********************************************************************************
	 *** static方法
	 ********************************************************************************/
	
	public static List<ChannelEntity> getChannelListByJson(String json) {
		// The anonymous TypeToken subclass keeps the generic List<ChannelEntity> type at runtime,
		// which a plain List.class could not convey to the parser.
		return JsonUtil.fromJsonList(json, new TypeToken<List<ChannelEntity>>(){});
	}
	
	public static ChannelEntity getChannelByJson(String json) {
		return JsonUtil.fromJson(json, ChannelEntity.class);
	}

	public static void getChannel(Context pContext, int page, int size, View view, final ChannelEntityCallBack back) {
		ApiClient.getInstance().loadChannelList(pContext, page, size, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				// Only code 200 with a non-empty body is parsed. Any other code, or a 200 with an
				// empty body, falls through to the empty-list branch.
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						// The body must be a JSON object that wraps the payload in "data". If the
						// key is absent, optString yields "", and the list parse below still runs
						// on that empty string.
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						// A body that is not a JSON object lands here. The return keeps the parse
						// below from running on the unset data.
						back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
						return;
					}
					
					List<ChannelEntity> list = getChannelListByJson(data);
					
					// isSuccess is forwarded as received; it is not derived from the code check
					// above.
					back.requestCallBack(isSuccess,list);
				}else {
					back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
				}
			}
		});
	}
	
	/**
	 * Same flow and fallbacks as getChannel, but queries channels by a name key and page.
	 */
	public static void getSearchChannel(Context pContext, String key, int page, View view, final ChannelEntityCallBack back) {
		ApiClient.getInstance().searchChannelsByName(pContext, key , page, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
						return;
					}
					
					List<ChannelEntity> list = getChannelListByJson(data);
					
					back.requestCallBack(isSuccess,list);
				}else {
					back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
				}
			}
		});
	}
	
	public static void getMyChannel(Context pContext, int page, int size, View view, final ChannelEntityCallBack back) {
		// Loads followed channels; parsing and fallbacks are identical to getChannel.
		ApiClient.getInstance().loadFollowedChannels(pContext, page, size, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
						return;
					}
					
					List<ChannelEntity> list = getChannelListByJson(data);
					
					back.requestCallBack(isSuccess,list);
				}else {
					back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
				}
			}
		});
	}

	public static void getChannelDetail(Context pContext, String id, View view, final ChannelEntityCallBack back) {
		ApiClient.getInstance().loadChannelDetail(pContext, id, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						// The detail request reports through requestChannelCallBack, with null
						// standing for any failure, so an overriding callback must null-check the
						// entity.
						back.requestChannelCallBack(isSuccess, null);
						return;
					}
					
					ChannelEntity entity = getChannelByJson(data);
					
					back.requestChannelCallBack(isSuccess, entity);
				}else {
					back.requestChannelCallBack(isSuccess, null);
				}
				
			}
		});
	}

	public static void getChannelMore(Context pContext, int page, String id, View view, final ChannelEntityCallBack back) {
		// Calls loadBlock with the channel id and page; the reply is still parsed as a list of
		// ChannelEntity.
		ApiClient.getInstance().loadBlock(pContext, page, id, view, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
						return;
					}
					
					List<ChannelEntity> list = getChannelListByJson(data);
					back.requestCallBack(isSuccess, list);
				}else {
					back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
					}
			}
		});
	}
	
	public static void getChannelTags(Context pContext, final ChannelEntityCallBack back){
		ApiClient.getInstance().loadChannelTags(pContext, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						back.requestTagCallBack(isSuccess, new ArrayList<String>());
						return;
					}
					
					// Tags are plain strings, so the payload is parsed as List<String> and
					// delivered through requestTagCallBack instead of requestCallBack.
					List<String> list = JsonUtil.fromJsonList(data, new TypeToken<List<String>>(){});
					
					back.requestTagCallBack(isSuccess, list);
				}else {
					back.requestTagCallBack(isSuccess, new ArrayList<String>());
				}
			}
		});
	}
	
	/**
	 * Overload of getSearchChannel that filters by type, a tag list and title instead of a name
	 * key and page, and takes no View.
	 */
	public static void getSearchChannel(Context pContext, int type,List<String> tags, String title, final ChannelEntityCallBack back) {
		ApiClient.getInstance().searchChannels(pContext, type, tags , title, new RequestManager.RequestCallback() {
			@Override
			public void requestCallBack(boolean isSuccess, int code, String message) {
				if(code == 200 && !StringUtil.isEmpty(message)) {
					String data = "";
					try {
						data = new JSONObject(message).optString("data");
					}catch(Throwable t) {
						back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
						return;
					}
					
					List<ChannelEntity> list = getChannelListByJson(data);
					back.requestCallBack(isSuccess, list);
				}else {
					back.requestCallBack(isSuccess, new ArrayList<ChannelEntity>());
				}
			}
		});
	}
	/********************************************************************************
	 *** 回调
	 ********************************************************************************/
	
	public static abstract class ChannelEntityCallBack {
		/**
		 * The empty default bodies let a caller override only the method that matches its request.
		 * List requests call requestCallBack, the detail request calls requestChannelCallBack and
		 * the tag request calls requestTagCallBack. A method overridden for the wrong request is
		 * never reached.
		 */
		public void requestCallBack(boolean isSuccess, List<ChannelEntity> list){}
		
		public void requestChannelCallBack(boolean isSuccess,ChannelEntity channelEntity){}
		
		public void requestTagCallBack(boolean isSuccess, List<String> tags){}
	}
}
