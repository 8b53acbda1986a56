/*
 * Handles Xiaomi push command results. A successful register command stores the registration id,
 * and on "xm" ROMs it also sets the flag and queues a MiRegisterTask to upload the id.
 * onReceiveRegisterResult only stores the id and logs.
 */
package com.fenrenix.push.service;

import android.content.Context;

import com.fenrenix.push.stats.TaskExecutor;
import com.fenrenix.push.util.Logger;
import com.fenrenix.push.util.SystemProperty;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiMessageReceiver extends PushMessageReceiver {
	
	private static String TAG = "mipush";
	String mRegId;
    String rom = null;
    String a3flag = "0";
	
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// cmdArg1 is null when the command has no arguments; for register it carries the
		// registration id.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		if ("register".equals(command)) {
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				Logger.debug(TAG, "token==>:" + mRegId);
				rom = SystemProperty.getRomBrand();			
				// MiRegisterTask reads mRegId, rom and a3flag from this receiver, so all three are
				// set before the task is queued.
				if ("xm".equals(rom)) {
					a3flag = "1";					
					TaskExecutor.execute(new MiRegisterTask(this, context));
				}
			}
		}
	}
	
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		if ("register".equals(command)) {
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				Logger.debug(TAG, "MIPUSH  register success.");
			}
		}
	}
	
}
