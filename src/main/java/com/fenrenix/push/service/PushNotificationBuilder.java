/*
 * Builds a Notification whose content view is a custom RemoteViews layout, given the layout id and
 * the ids of its icon, title, text and time views. construct first builds a plain notification
 * from the inherited settings, then fills the layout when mLayoutId is non-zero. writeObject and
 * readObject handle the same fields as the basic builder and then append the six layout ints, so
 * the two orders must match.
 */
package com.fenrenix.push.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.fenrenix.push.util.CommonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;

public class PushNotificationBuilder extends PushBaseNotificationBuilder {

	private int mLayoutId;
	private int mLayoutIconId;
	/**
	 * Drawable shown in the layout's icon view. Only setLayoutDrawable sets it and the constructor
	 * does not, so it starts at 0.
	 */
	private int mLayoutIconDrawable;
	private int mLayoutTitleId;
	private int mLayoutTextId;
	private int mLayoutTimeId;

	

	public PushNotificationBuilder(int mLayoutId, int mLayoutIconId, int mLayoutTitleId, int mLayoutTextId, int mLayoutTimeId) {
		this.mLayoutId = mLayoutId;
		this.mLayoutIconId = mLayoutIconId;
		this.mLayoutTitleId = mLayoutTitleId;
		this.mLayoutTextId = mLayoutTextId;
		this.mLayoutTimeId = mLayoutTimeId;
	}

	@Override
	public Notification construct(Context context, PendingIntent pi, long time) {
		Notification n = null;
		// No small icon is set on the builder; the icon comes only from the mStatusbarIcon copy
		// below, and only when that is non-zero.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			n = new Notification.Builder(context).setWhen(time).setContentTitle(mNotificationTitle).setContentText(mNotificationText).setContentIntent(pi).build();
		} else {
			n = new Notification.Builder(context).setWhen(time).setContentTitle(mNotificationTitle).setContentText(mNotificationText).setContentIntent(pi).getNotification();
		}
		// configuration
		if (mNotificationDefaults != 0)
			n.defaults = mNotificationDefaults;

		if (mNotificationsoundUri != null)
			n.sound = mNotificationsoundUri;

		if (mVibratePattern != null)
			n.vibrate = mVibratePattern;

		if (mStatusbarIcon != 0)
			n.icon = mStatusbarIcon;

		if (mNotificationFlags != 0)
			n.flags = mNotificationFlags;

		if (mLayoutId != 0) {
			RemoteViews view = new RemoteViews(context.getPackageName(), mLayoutId);
			// The layout icon falls back to the status-bar icon when no drawable is set; if both
			// are 0, the icon view is left unchanged.
			if (mLayoutIconDrawable != 0)
				view.setImageViewResource(mLayoutIconId, mLayoutIconDrawable);
			else if (mStatusbarIcon != 0)
				view.setImageViewResource(mLayoutIconId, mStatusbarIcon);

			if (mNotificationTitle != null)
				view.setTextViewText(mLayoutTitleId, mNotificationTitle);

			if (mNotificationText != null)
				view.setTextViewText(mLayoutTextId, mNotificationText);

			// The time view always gets a value, formatted by CommonUtils.formatTime with the
			// 24-hour HH:mm pattern.
			SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
			view.setTextViewText(mLayoutTimeId, CommonUtils.formatTime(time, dateFormat));
			n.contentView = view;
		}
		return n;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(mStatusbarIcon);
		out.writeInt(mNotificationFlags);
		out.writeInt(mNotificationDefaults);

		if (mNotificationsound != null) {
			out.writeBoolean(true);
			out.writeObject(mNotificationsound);
		} else {
			out.writeBoolean(false);
		}

		if (mVibratePattern != null) {
			out.writeInt(mVibratePattern.length);
			for (int i = 0; i < mVibratePattern.length; i++) {
				out.writeLong(mVibratePattern[i]);
			}
		} else {
			out.writeInt(0);
		}

		out.writeObject(mNotificationTitle);
		out.writeObject(mNotificationText);

		// The layout ints follow the base fields in this order, with mLayoutIconDrawable last;
		// readObject below reads them in the same order.
		out.writeInt(mLayoutId);
		out.writeInt(mLayoutIconId);
		out.writeInt(mLayoutTitleId);
		out.writeInt(mLayoutTextId);
		out.writeInt(mLayoutTimeId);
		out.writeInt(mLayoutIconDrawable);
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
		// A null pattern, written as length 0, comes back as an empty array.
		mVibratePattern = new long[vibrateLength];
		for (int i = 0; i < vibrateLength; i++) {
			mVibratePattern[i] = in.readLong();
		}
		mNotificationTitle = (String) in.readObject();
		mNotificationText = (String) in.readObject();

		mLayoutId = in.readInt();
		mLayoutIconId = in.readInt();
		mLayoutTitleId = in.readInt();
		mLayoutTextId = in.readInt();
		mLayoutTimeId = in.readInt();
		mLayoutIconDrawable = in.readInt();
	}

	public void setLayoutDrawable(int resId) {
		this.mLayoutIconDrawable = resId;
	}
}
