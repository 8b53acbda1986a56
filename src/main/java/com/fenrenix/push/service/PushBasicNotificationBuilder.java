/*
 * Builds a standard Notification from the inherited settings and serializes those settings in a
 * fixed order. construct sets icon, time, title, text and click intent through
 * Notification.Builder, then copies the remaining settings onto the result. readObject must read
 * back exactly the sequence that writeObject writes.
 */
package com.fenrenix.push.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PushBasicNotificationBuilder extends PushBaseNotificationBuilder {

	@Override
	public Notification construct(Context context, PendingIntent pi, long time) {
		Notification n = null;
		// build() exists only from Jelly Bean on, so older releases use getNotification().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			n = new Notification.Builder(context).setSmallIcon(mStatusbarIcon).setWhen(time).setContentTitle(mNotificationTitle).setContentText(mNotificationText)
			        .setContentIntent(pi).build();
		} else {
			n = new Notification.Builder(context).setSmallIcon(mStatusbarIcon).setWhen(time).setContentTitle(mNotificationTitle).setContentText(mNotificationText)
			        .setContentIntent(pi).getNotification();
		}
		// configuration
		if (mNotificationDefaults != 0)
			n.defaults = mNotificationDefaults;

		// Like defaults above, each setting is applied only when non-zero or non-null, so 0 or
		// null keeps what the builder produced.
		if (mNotificationsoundUri != null)
			n.sound = mNotificationsoundUri;

		if (mVibratePattern != null)
			n.vibrate = mVibratePattern;

		if (mStatusbarIcon != 0)
			n.icon = mStatusbarIcon;

		if (mNotificationFlags != 0)
			n.flags = mNotificationFlags;

		return n;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(mStatusbarIcon);
		out.writeInt(mNotificationFlags);
		out.writeInt(mNotificationDefaults);

		// A boolean marks whether the sound string follows, so readObject knows whether to read an
		// object.
		if (mNotificationsound != null) {
			out.writeBoolean(true);
			out.writeObject(mNotificationsound);
		} else {
			out.writeBoolean(false);
		}

		if (mVibratePattern != null) {
			// Vibration is written as a length followed by that many longs. A null pattern is
			// written as length 0 and comes back as an empty array, not null.
			out.writeInt(mVibratePattern.length);
			for (int i = 0; i < mVibratePattern.length; i++) {
				out.writeLong(mVibratePattern[i]);
			}
		} else {
			out.writeInt(0);
		}

		out.writeObject(mNotificationTitle);
		out.writeObject(mNotificationText);

	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		mStatusbarIcon = in.readInt();
		mNotificationFlags = in.readInt();
		mNotificationDefaults = in.readInt();

		if (in.readBoolean()) {
			mNotificationsound = (String) in.readObject();
			mNotificationsoundUri = Uri.parse(mNotificationsound);
		}

		int vibrateLength = in.readInt();
		mVibratePattern = new long[vibrateLength];
		for (int i = 0; i < vibrateLength; i++) {
			mVibratePattern[i] = in.readLong();
		}
		mNotificationTitle = (String) in.readObject();
		mNotificationText = (String) in.readObject();
	}
}
