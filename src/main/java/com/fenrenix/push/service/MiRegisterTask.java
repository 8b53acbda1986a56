/*
 * Runnable that uploads the Xiaomi registration id with the receiver's flag and ROM brand, reading
 * all three from the receiver when run executes.
 */
package com.fenrenix.push.service;

import android.content.Context;

import com.fenrenix.push.stats.DataUploader;

class MiRegisterTask implements Runnable {

	final MiMessageReceiver receiver;
	final Context context;

	MiRegisterTask(MiMessageReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void run() {		
		DataUploader.uploadA3Info(context, receiver.a3flag, receiver.rom, receiver.mRegId);
	}
}
