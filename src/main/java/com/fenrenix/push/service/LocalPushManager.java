/*
 * Schedules and delivers app-local pushes kept in LocalPushStore under ids that start with
 * "local-push". addLocalPush checks the time, makes an id and hands the push to a
 * LocalPushAddTask. rescheduleAll reads each stored push's time and posts a delayed send on the
 * main-thread handler. sendStoredPushes then broadcasts each stored JSON push to this app's own
 * package and removes it from the store.
 */
package com.fenrenix.push.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fenrenix.push.entity.LocalPushAction;
import com.fenrenix.push.stats.TaskExecutor;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.LocalPushStore;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.StringChecker;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalPushManager {
	
	static final String TAG = LocalPushManager.class.getSimpleName();
	
	private static LocalPushManager instance;
	
	/**
	 * Shared by every generateId call and only incremented there, so two ids made in the same
	 * millisecond still get different seeds.
	 */
	private static int sequence = 0;
	
	final Handler handler = new Handler(Looper.getMainLooper());
	
	Context context;
	
	private LocalPushManager(Context context) {
		this.context = context;
	}
	
	/**
	 * The context from the first call is kept; contexts passed on later calls are ignored.
	 */
	public static synchronized LocalPushManager getInstance(Context context) {
		if (instance == null) {
			instance = new LocalPushManager(context);
		}
		return instance;
	}
	
	final void scheduleSend(long delay, final String key) {
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				sendStoredPushes(key);
			}
		}, delay);
	}
	
	/**
	 * A missing tp reads as 0 and takes the message route, and any other value takes the
	 * notification route. The push must hold an "action" object, because optJSONObject returns
	 * null otherwise.
	 */
	private synchronized void broadcastPush(JSONObject push) {
		JSONObject action = push.optJSONObject("action");
		int tp = action.optInt("tp");
		Intent it = new Intent();
		if (tp == 0) {
			it.setAction("android.mpushservice.action.media.MESSAGE");
			it.putExtra("mpush_message", push.toString());
		} else {
			it.setAction("android.mpushservice.action.notification.SHOW");
			it.putExtra("push_show_msg", push.toString());
		}
		it.setPackage(context.getPackageName());
		context.sendBroadcast(it);
	}
	
	final synchronized void sendStoredPushes(String id) {
		List<String> list = null;
		list = LocalPushStore.getPushes(id);
		if (!StringChecker.isEmpty(list)) {
			try {
				// remove(id) runs after each broadcast; a JSONException ends the loop, so pushes
				// after a malformed entry are not sent.
				for (String str : list) {
					JSONObject push = new JSONObject(str);
					broadcastPush(push);
					LocalPushStore.remove(id);
				}
			} catch (JSONException e) {
				Logger.debugError(TAG, "send local push err", e);
			}
		}
	}
	
	private String generateId() {
		// ++sequence + currentTimeMillis() is long addition, done before the string concatenation:
		// if sequence becomes 3 at time 1000, the seed is "1003" followed by the device id.
		String seed = ++sequence + System.currentTimeMillis() + CommonUtils.getDeviceId(context);
		// The "local-push" prefix is what the queryKeys pattern in rescheduleAll and
		// removeLocalPush matches.
		return "local-push" + CommonUtils.hash(seed);
	}
	
	/**
	 * @param title Notification title
	 * @param content Notification content
	 * @param action Action to perform when notification is touched
	 * @param extras Custom Extra
	 * @param time The time when notification arrives
	 * @return Local push ID
	 */
	public String addLocalPush(
			String title, String content, LocalPushAction action, Map<String, String> extras, long time) {
		// A time equal to now is accepted, while an earlier one returns null and queues nothing. A
		// valid id is returned before the task has run.
		if (time < System.currentTimeMillis()) {
			Logger.errorAlways(TAG, "Time cannot be less than the current time");
			return null;
		}
		String id = generateId();
		TaskExecutor.execute(new LocalPushAddTask(this, title, content, action, extras, time,
				id));
		return id;
	}
	
	/**
	 * Ressechdule pushes that are previously scheduled
	 */
	public void rescheduleAll() {
		List<String> keys;
		try {
			keys = LocalPushStore.queryKeys("local-push%");
			if (!StringChecker.isEmpty(keys)) {
				for (String id : keys) {
					List<String> list = LocalPushStore.getPushes(id);
					if (!StringChecker.isEmpty(list)) {
						// The first stored push's time drives the send for the whole id; a time
						// that has already passed clamps the delay to 0.
						String str = list.get(0);
						JSONObject push = new JSONObject(str);
						long time = push.getLong("time");
						long delay = time - System.currentTimeMillis();
						if (delay < 0) {
							delay = 0;
						}
						scheduleSend(delay, id);
					}
				}
			}
		} catch (JSONException e) {
			Logger.debugError(TAG, "add local push err", e);
		}
	}
	
	/**
	 * Remove a push. If id is empty, all the pushes will be removed
	 */
	public void removeLocalPush(String id) {
		if (StringChecker.isEmpty(id)) {
			List<String> keys;
			keys = LocalPushStore.queryKeys("local-push%");
			for (String key : keys) {
				LocalPushStore.remove(key);
			}
		} else {
			LocalPushStore.remove(id);
		}
	}
}
