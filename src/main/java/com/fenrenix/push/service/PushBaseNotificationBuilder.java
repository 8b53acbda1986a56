/*
 * Serializable base for notification builders. It collects icon, flags, defaults, title, text,
 * vibration and sound settings through setters and leaves construct to subclasses, which turn them
 * into a Notification. Its writeObject writes these fields by name for this class's part of the
 * stream, and each subclass then writes its own copy in its own format.
 */
package com.fenrenix.push.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class PushBaseNotificationBuilder implements Serializable {
	protected int mStatusbarIcon;
	protected int mNotificationFlags;
	protected int mNotificationDefaults;
	protected String mNotificationTitle;
	protected String mNotificationText;
	protected long[] mVibratePattern;
	protected String mNotificationsound;
	/**
	 * No setter here fills this field; the subclasses' readObject sets it by parsing
	 * mNotificationsound, and their construct reads it.
	 */
	protected Uri mNotificationsoundUri;

	public PushBaseNotificationBuilder() {
	}

	/**
	 * Uri is not Serializable, so its field is written as null; mNotificationsound keeps the sound.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		ObjectOutputStream.PutField fields = out.putFields();
		fields.put("mStatusbarIcon", mStatusbarIcon);
		fields.put("mNotificationFlags", mNotificationFlags);
		fields.put("mNotificationDefaults", mNotificationDefaults);
		fields.put("mNotificationTitle", mNotificationTitle);
		fields.put("mNotificationText", mNotificationText);
		fields.put("mVibratePattern", mVibratePattern);
		fields.put("mNotificationsound", mNotificationsound);
		fields.put("mNotificationsoundUri", null);
		out.writeFields();
	}

	public abstract Notification construct(Context conetxt, PendingIntent pi, long data);

	public void setStatusbarIcon(int res) {
		this.mStatusbarIcon = res;
	}

	public void setNotificationFlags(int flags) {
		this.mNotificationFlags = flags;
	}

	public void setNotificationDefaults(int defaults) {
		this.mNotificationDefaults = defaults;
	}

	public void setNotificationSound(Uri sound) {
		// sound must be non-null. Only its string form is stored, so this call leaves the Uri
		// field unchanged.
		this.mNotificationsound = sound.toString();
	}

	public void setNotificationTitle(String title) {
		this.mNotificationTitle = title;
	}

	public void setNotificationText(String text) {
		this.mNotificationText = text;
	}

	public void setNotificationVibrate(long[] vibrate) {
		this.mVibratePattern = vibrate;
	}
}
