package com.fenrenix.push.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenrenix.push.stats.DataUploader;
import com.fenrenix.push.stats.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Device and app information of the push SDK, and its small file and string helpers.
 */
public class CommonUtils {

    public static final String TAG = "PushUtil";

    /**
     * "longitude,latitude" of the last network fix, "" until one came.
     */
    public static String location = "";

    private static String deviceId;

    /**
     * Runs the start-up collection (device id, app list, location) on the SDK's thread.
     */
    public static void startup(Context context) {
        TaskExecutor.execute(new StartupTask(context));
    }

    public static void initDeviceInfo(Context context) {
        getDeviceId(context);
    }

    /**
     * Uploads the list of installed apps when it differs from the list the server last got.
     */
    public static void initAppInfo(Context context) {
        StringBuilder list = new StringBuilder();
        for (String name : listPackageNames(context)) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(name);
        }
        if (!list.toString().equals(SharedStore.get("mpush_shared_applist", ""))) {
            DataUploader.uploadAppList(context, list.toString());
        }
    }

    public static void initLocation(Context context) {
        LocationHelper.getInstance(context).requestLocation(new PairCallback());
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * Loaded once by DeviceIdLoader, then kept.
     */
    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = new DeviceIdLoader(context).loadDeviceId();
        }
        return deviceId;
    }

    public static Iterable<String> listPackageNames(Context context) {
        List<String> names = new ArrayList<String>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return readAll(new FileInputStream(path));
    }

    /**
     * Reads a file of another app's files folder and keeps a copy in this app's own.
     */
    public static String readSharedFile(Context peerContext, Context context, String name) throws IOException {
        String content = new String(readAll(peerContext.openFileInput(name)), "UTF-8");
        if (!StringChecker.isEmpty(content)) {
            saveFile(context, name, content);
        }
        return content;
    }

    public static void saveFile(Context context, String name, String content) throws IOException {
        OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
        out.write(toBytes(content));
        out.close();
    }

    public static byte[] toBytes(String s) throws UnsupportedEncodingException {
        return s.getBytes("UTF-8");
    }

    /**
     * Hex digits of the string's UTF-8 bytes.
     */
    public static String encode(String s) throws UnsupportedEncodingException {
        return toHex(toBytes(s));
    }

    /**
     * MD5 of the string, as 32 hex digits.
     */
    public static String hash(String s) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(toBytes(s)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String formatTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
