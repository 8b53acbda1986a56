/*
 * Works out a device identifier by trying sources in a fixed order and returning the first that
 * yields a value. The order is: this app's saved id file, the same file under another installed
 * package, a reflective getDeviceId call, android_id joined with the telephony id, an encoded
 * Wi-Fi MAC address, and finally a time-plus-random value. The last four write their result to
 * mpush_uuid_data.txt, so later calls stop at the first step. Each source sits in its own try
 * block, so a failure falls through to the next. call lets the loader run as a Callable.
 */
package com.fenrenix.push.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.concurrent.Callable;

final class DeviceIdLoader implements Callable<Object> {
  final Context context;

  DeviceIdLoader(Context context) {
    this.context = context;
  }

  public String loadDeviceId() {
    String device_id = null;
    try {
      String packageName = this.context.getPackageName();
      String filepath = "/data/data/" + packageName + "/files/mpush_uuid_data" + ".txt";
      if (new File(filepath).exists()) {
        // The saved content is returned as read, with no emptiness check.
        return new String(CommonUtils.readFileBytes(filepath));
      } else {
        // Reuse an id already stored by another app on this device
        Iterable<String> packages = CommonUtils.listPackageNames(this.context);
        Iterator<String> packageIterator = packages.iterator();
        while (packageIterator.hasNext()) {
          String peerPackage = packageIterator.next();
          // Skips this package, which the branch above already checked.
          if (peerPackage.equals(packageName)) {
            continue;
          }
          String peerPath = "/data/data/" + peerPackage + "/files/mpush_uuid_data" + ".txt";
          File peerFile = new File(peerPath);
          if (peerFile.exists()) {
            // A peer's id is returned without being saved into this app's file, so the peer scan
            // repeats on the next call.
            device_id = CommonUtils.readSharedFile(this.context.createPackageContext(peerPackage,
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY), this.context,
                "mpush_uuid_data" + ".txt");
            if (!TextUtils.isEmpty(device_id)) {
              return device_id;
            }
          }
        }
      }
    } catch (Throwable e) {
      Logger.debug(CommonUtils.TAG, "Error getDeviceId from data" + e);
    }
    try {
      Class<?> className = Class.forName("com.tendcloud.tenddata.TCAgent");
      Class<?>[] paramClass = new Class[]{Context.class};
      Method method = className.getMethod("getDeviceId", paramClass);
      // The class needs a public no-argument constructor; a missing class or method throws and
      // falls through to the next source, and a null result throws at toString the same way.
      Object result = method.invoke(className.newInstance(), this.context);
      device_id = result.toString();
      Logger.debug("PushUtil", "TCAgent getDeviceId " + device_id);
      if (!StringChecker.isEmpty(device_id)) {
        CommonUtils.saveFile(this.context, "mpush_uuid_data" + ".txt", device_id);
        return device_id;
      }
    } catch (Throwable e) {
      Logger.debug(CommonUtils.TAG, "Error getDeviceId from TCAgent" + e);
    }
    try {
      String androidID = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
      String devId = null;
      if (CommonUtils.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {
        devId = ((TelephonyManager) this.context.getSystemService("phone")).getDeviceId();
      }
      // Either value alone is enough, and concatenation turns a missing one into the text null;
      // for example, android_id abc without phone permission gives abcnull.
      if (!StringChecker.isEmpty(androidID) || !StringChecker.isEmpty(devId)) {
        device_id = androidID + devId;
        CommonUtils.saveFile(this.context, "mpush_uuid_data" + ".txt", device_id);
        return device_id;
      }
    } catch (Throwable e) {
      Logger.debug(CommonUtils.TAG, "Error android_id android device_id" + e);
    }
    try {
      WifiManager wm = (WifiManager) this.context.getSystemService("wifi");
      String macAddress = wm.getConnectionInfo().getMacAddress();
      if (!StringChecker.isEmpty(macAddress)) {
        // The :m: prefix marks an id built from the MAC address and :r: below marks a random one.
        device_id = ":m:" + CommonUtils.encode(macAddress);
        CommonUtils.saveFile(this.context, "mpush_uuid_data" + ".txt", device_id);
        return device_id;
      }
    } catch (Throwable e) {
      Logger.debug(CommonUtils.TAG, "Error mac address" + e);
    }
    try {

    /*
     * Nothing found: build a local id from the current time and 64 random bits in hex,
     * which is not guaranteed to be unique.
     */

      device_id = ":r:" + System.currentTimeMillis() + new BigInteger(64, new SecureRandom()).toString(16);
      // If this step fails too, the method returns device_id as earlier steps left it, which can
      // be null.
      CommonUtils.saveFile(this.context, "mpush_uuid_data" + ".txt", device_id);
    } catch (Throwable e) {
      Logger.debug(CommonUtils.TAG, "Error secure random" + e);
    }

    return device_id;
  }

  @Override
  public Object call() {
    return loadDeviceId();
  }
}
