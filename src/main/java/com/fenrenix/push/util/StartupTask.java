/*
 * Runnable that fills CommonUtils with device details, app details and location, in that order, on
 * whatever thread runs it.
 */
package com.fenrenix.push.util;

import android.content.Context;

final class StartupTask implements Runnable {
  final Context context;

  StartupTask(Context context) {
    this.context = context;
  }

  public void run() {
    CommonUtils.initDeviceInfo(this.context);
    CommonUtils.initAppInfo(this.context);
    CommonUtils.initLocation(this.context);
  }
}
