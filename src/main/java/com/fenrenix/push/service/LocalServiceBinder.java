/*
 * Binder that gives bound clients a reference to the LocalService instance.
 */
package com.fenrenix.push.service;

import android.os.Binder;

public class LocalServiceBinder extends Binder {
	
	final LocalService service;

	public LocalServiceBinder(LocalService service) {
		this.service = service;
	}
}
