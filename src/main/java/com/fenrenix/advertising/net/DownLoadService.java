/*
 * Runs as a started service that downloads advertised APKs and hands finished files to the system
 * installer, driven by intents carrying a "url", an action code "tp" and an optional "filePath".
 * Each URL gets one notification keyed by its hash code, and tapping it sends this service the
 * next action code, so start, pause, resume and install all flow through onStartCommand.
 * Notification objects and lookup maps are static and shared across instances.
 */
package com.fenrenix.advertising.net;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import com.fenrenix.advertising.net.download.DownloadManager;
import com.fenrenix.advertising.until.LogUtils;
import com.fenrenix.advertising.until.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownLoadService extends Service {

    /**
     * Keys are "package:" plus the package name, the same form as a PACKAGE_ADDED broadcast's data
     * string, and map to the download URL.
     */
    static Map<String, String> pendingPackages = new HashMap<String, String>();

    static Map<String, Integer> tasks = new HashMap<String, Integer>();

    static NotificationManager notificationManager = null;
    static Notification.Builder notificationBuilder = null;

    /**
     * Registered in onCreate; the "package" data scheme is required or PACKAGE_ADDED broadcasts
     * would not match the filter.
     */
    BroadcastReceiver packageReceiver = new DownloadReceiver(this);

    int state;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");

        registerReceiver(packageReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String apkAddress = intent.getStringExtra("url");
            // A missing action code defaults to 10, so an intent with only a url starts a
            // download.
            int type = intent.getIntExtra("tp", 10);
            String filePath = intent.getStringExtra("filePath");
            if (StringUtils.isNotEmpty(apkAddress)) {
                // Must run before the dispatch below, since showNotification and installApk use
                // the static builder and manager set here.
                initNotification();

                DownloadManager.getInstance(this).setListener(new DownloadListener(this));

                switch (type) {
                    case 10:
                        startDownload(apkAddress);
                        break;
                    case 11:
                        pauseDownload(apkAddress);
                        break;
                    case 12:
                        resumeDownload(apkAddress);
                        break;
                    case 13:
                        installApk(apkAddress, filePath);
                        break;
                    default:
                        break;
                }
            }
            return super.onStartCommand(intent, flags, startId);
        }
        // For a null intent nothing is dispatched and 0 (START_STICKY_COMPATIBILITY) is returned.
        return 0;
    }

    private void startDownload(String apkAddress) {
        // A URL already in tasks is not added again; the user gets a toast instead.
        if (tasks.containsKey(apkAddress)) {
            Toast.makeText(getApplicationContext(), "已经开始此任务", Toast.LENGTH_SHORT).show();
        } else {
            DownloadManager.getInstance(this).addTask(apkAddress);
            // Attaching action 11 makes a tap pause the download; pause attaches 12 so the next
            // tap resumes: start, tap, pause, tap, resume.
            showNotification("正在下载", 11, apkAddress, null, false);
        }
    }

    private void pauseDownload(String apkAddress) {
        DownloadManager.getInstance(this).pauseTask(apkAddress);
        showNotification("暂停下载", 12, apkAddress, null, false);
    }

    private void resumeDownload(String apkAddress) {
        DownloadManager.getInstance(this).resumeTask(apkAddress);
        showNotification("正在下载", 11, apkAddress, null, false);
    }

    final void installApk(String apkAddress, String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
            // Uses the same id as showNotification, so this removes that URL's notification.
            notificationManager.cancel(apkAddress.hashCode());
        } else {
            LogUtils.debug("install apk: " + filePath);
            // Not ongoing, and it carries action 13 with the path, so it can be dismissed or
            // tapped to open the installer again.
            showNotification("下载完成", 13, apkAddress, filePath, true);
            try {
                // Null for an unparseable archive; the install prompt still launches and only the
                // package mapping is skipped.
                PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    String packageName = packageInfo.applicationInfo.packageName;
                    pendingPackages.put("package:" + packageName, apkAddress);
                }
                Intent intent = new Intent();
                // Required because startActivity is called from a service rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                startActivity(intent);
            } catch (Throwable ex) {
                LogUtils.error("install apk error", ex);
            }
        }
    }

    private void initNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(getApplicationInfo().icon == 0 ? android.R.drawable.sym_def_app_icon : getApplicationInfo().icon);
    }

    private void showNotification(String text, int t, String apkAddress, String filePath, boolean isComplete) {
        try {
            notificationBuilder.setContentTitle(apkAddress.substring(apkAddress.lastIndexOf("/") + 1));
            notificationBuilder.setContentText(text);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // A zero max in determinate mode hides the bar; setProgress exists only from API
                // 14.
                notificationBuilder.setProgress(0, 0, false);
            }
            notificationBuilder.setOngoing(!isComplete);

            Intent intent = new Intent(getApplicationContext(), DownLoadService.class);
            intent.putExtra("tp", t);
            intent.putExtra("url", apkAddress);
            if (!StringUtils.isEmpty(filePath)) {
                intent.putExtra("filePath", filePath);
            }

            // The URL hash serves as both request code and notification id, so each URL owns one
            // notification; FLAG_CANCEL_CURRENT makes new extras take effect.
            PendingIntent contentIntent = PendingIntent.getService(getApplicationContext(), apkAddress.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);

            notificationManager.notify(apkAddress.hashCode(), notificationBuilder.getNotification());
        } catch (Throwable ex) {
            LogUtils.error("init notification error", ex);
        }
    }
}
