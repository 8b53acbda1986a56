/*
 * Bound service that hands clients a binder holding the service itself, and returns START_STICKY
 * so the system recreates it after it is killed.
 */
package com.fenrenix.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocalService extends Service {
	
	private final IBinder binder = new LocalServiceBinder(this);
		
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		return START_STICKY;
	}
}
