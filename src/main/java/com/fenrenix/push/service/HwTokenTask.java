/*
 * Runnable that uploads a Huawei push token together with the receiver's registration flag and ROM
 * brand, both read from the receiver when run executes.
 */
package com.fenrenix.push.service;

import android.content.Context;

import com.fenrenix.push.stats.DataUploader;

class HwTokenTask implements Runnable {

	final HwReceiver receiver;
	final Context context;
	final String token;

	HwTokenTask(HwReceiver receiver, Context context, String token) {
		this.receiver = receiver;
		this.context = context;
		this.token = token;
	}

	@Override
	public void run() {
		DataUploader.uploadA3Info(context, receiver.hwRegFlag, receiver.rom, token);
	}

}
