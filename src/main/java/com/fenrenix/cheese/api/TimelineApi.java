package com.fenrenix.cheese.api;

import android.content.Context;

import com.fenrenix.cheese.api.RequestManager.RequestCallback;

/**
 * 时光流的赞和取消赞
 */
public class TimelineApi {
	private static TimelineApi instance;

	public synchronized static TimelineApi getInstance() {
		if (instance == null) {
			instance = new TimelineApi();
		}
		return instance;
	}

	public void likeTimeline(Context context, String tid, RequestCallback callback) {
		ApiClient.getInstance().setTimelinePraise(context, tid, true, callback);
	}

	public void unlikeTimeline(Context context, String tid, RequestCallback callback) {
		ApiClient.getInstance().setTimelinePraise(context, tid, false, callback);
	}
}
