package com.fenrenix.advertising.net;

import com.fenrenix.advertising.net.download.DownloadManager;

/**
 * Keeps DownLoadService.tasks up to date and installs a finished file; a failed download goes
 * through installApk with no file, which shows "下载失败" and clears the notification.
 */
class DownloadListener implements DownloadManager.Callback {

    final DownLoadService service;

    DownloadListener(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void onProgress(String url, int percent) {
        DownLoadService.tasks.put(url, percent);
    }

    @Override
    public void onComplete(String url, String filePath) {
        DownLoadService.tasks.remove(url);
        service.installApk(url, filePath);
    }

    @Override
    public void onFailure(String url, Throwable e) {
        DownLoadService.tasks.remove(url);
        service.installApk(url, null);
    }
}
