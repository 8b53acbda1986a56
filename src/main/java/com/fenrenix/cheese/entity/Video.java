/*
 * Describes a video by id, title, description, player and thumbnail, and searches for videos by
 * book name through ApiClient. searchVideo pulls the videos field out of the response object and
 * parses it into a list. Every path passes the request's success flag through unchanged, together
 * with a list that is empty when the status, the body or the wrapper cannot be used.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Video implements Serializable {

	public String id;
	public String desc;
	public String title;
	public String player;
	public String thumbnail;

	public static List<Video> getVideoListByJson(String json) {
		// The anonymous TypeToken keeps the Video element type past erasure so Gson builds Video
		// objects.
		return JsonUtil.fromJsonList(json, new TypeToken<List<Video>>() {
        });
	}

	/**
	 * 查询视频
	 */
	public static void searchVideo(Context context, String bookName, int skip, View view, final VideoEntityCallBack back) {
		ApiClient.getInstance().searchMovie(context, bookName, skip, view, new RequestCallback() {

			@Override
			public void requestCallBack(boolean success, int statusCode, String response) {
				if (statusCode == 200 && !StringUtil.isEmpty(response)) {
					String data = "";
					try {
						JSONObject jsonObject = new JSONObject(response);
						data = jsonObject.optString("videos");
					} catch (Throwable e) {
						// success is passed through as received, so it can be true while the list
						// is empty; callers should check the list itself.
						back.requestCallBack(success, new ArrayList<Video>());
						return;
					}
					List<Video> list = getVideoListByJson(data);
					back.requestCallBack(success, list);
				} else {
					back.requestCallBack(success, new ArrayList<Video>());
				}
			}
		});
	}

	/**
	 * The empty default body means a subclass overrides requestCallBack to get bl, the raw success
	 * flag, together with the list.
	 */
	public static abstract class VideoEntityCallBack {

		public void requestCallBack(boolean bl, List<Video> list) {
		}
	}

}
