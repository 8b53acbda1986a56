package com.fenrenix.advertising.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 安装完成后取消该下载的通知
 */
class DownloadReceiver extends BroadcastReceiver {

    final DownLoadService service;

    DownloadReceiver(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data string is "package:<name>", the key installApk stored.
        String apkAddress = DownLoadService.pendingPackages.remove(intent.getDataString());
        if (apkAddress != null && DownLoadService.notificationManager != null) {
            DownLoadService.notificationManager.cancel(apkAddress.hashCode());
        }
    }
}
