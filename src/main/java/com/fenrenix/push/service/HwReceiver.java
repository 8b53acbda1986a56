/*
 * Handles Huawei push callbacks. On a new token it reads the ROM brand, and on "hw" devices it
 * sets the registration flag and hands a HwTokenTask to TaskExecutor to upload the token.
 * Notification events cancel the notification named in the extras and log its message. Plugin
 * responses print the report outcome, and every event is passed on to the superclass.
 */
package com.fenrenix.push.service;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.huawei.android.pushagent.PushReceiver;
import com.huawei.android.pushagent.api.PushEventReceiver;
import com.fenrenix.push.stats.TaskExecutor;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.SystemProperty;

public class HwReceiver extends PushEventReceiver {

	private static String logTag = "hwpush";
	/**
	 * HwTokenTask reads rom and hwRegFlag through this receiver, so both are set before the task
	 * is queued.
	 */
	String rom = null;
	String hwRegFlag = "0";

	public void onToken(Context context, String token, Bundle extras) {
		String content = "获取token成功，token = " + token;
		Logger.debug(logTag, content);

		Logger.debug(logTag, "Huawei Push  register success .");
		rom = SystemProperty.getRomBrand();
		if ("hw".equals(rom)) {
			hwRegFlag = "1";
			TaskExecutor.execute(new HwTokenTask(this, context, token));
		}
	}

	@Override
	public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {
		if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
			// 0 is the fallback when the extra is absent, and in that case nothing is cancelled.
			int notifyId = extras.getInt("pushNotifyId", 0);
			if (0 != notifyId) {
				NotificationManager mNotificationManager = (NotificationManager) context
				        .getSystemService(Context.NOTIFICATION_SERVICE);
				mNotificationManager.cancel(notifyId);
			}
			String content1 = "收到通知附加消息： " + extras.getString("pushMsg");
			Logger.debug(logTag, content1);
		} else if (PushReceiver.Event.PLUGINRSP.equals(event)) {
			final int TAGRSPTYPE = 2;
			final int LBSRSPTYPE = 1;

			int type = extras.getInt("reportType", -1); // 1:LBS上报,2:tag上报
			boolean sccess = extras.getBoolean("isReportSuccess", false);
			String tag = "";
			// A report type other than 1 or 2 leaves the label empty, so only the boolean is
			// printed.
			if (LBSRSPTYPE == type) {
				tag = "LBS report result :";
			} else if (TAGRSPTYPE == type) {
				tag = "TAG report result :";
			}
			System.out.println(tag + sccess);
		}
		super.onEvent(context, event, extras);
	}
}
