package com.fenrenix.push.service;

import com.fenrenix.push.entity.LocalPushAction;
import com.fenrenix.push.util.LocalPushStore;
import com.fenrenix.push.util.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a local push as JSON under its id, then schedules its sending at its time.
 */
class LocalPushAddTask implements Runnable {

	final LocalPushManager manager;
	final String title;
	final String content;
	final LocalPushAction action;
	final Map<String, String> extras;
	final long time;
	final String id;

	LocalPushAddTask(LocalPushManager manager, String title, String content, LocalPushAction action,
			Map<String, String> extras, long time, String id) {
		this.manager = manager;
		this.title = title;
		this.content = content;
		this.action = action;
		this.extras = extras;
		this.time = time;
		this.id = id;
	}

	@Override
	public void run() {
		try {
			JSONObject push = new JSONObject();
			push.put("id", id);
			push.put("title", title);
			push.put("content", content);
			push.put("action", new JSONObject().put("tp", action.getTp()));
			if (extras != null) {
				push.put("extras", new JSONObject(extras));
			}
			push.put("time", time);
			LocalPushStore.put(id, push.toString());
			manager.scheduleSend(time - System.currentTimeMillis(), id);
		} catch (JSONException e) {
			Logger.debugError(LocalPushManager.TAG, "add local push err", e);
		}
	}
}
