package com.fenrenix.cheese.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 检查书评链接：格式合法且能打开，结果回到主线程
 */
public class UrlChecker {

    public static void checkUrl(final String url, final ResultCallback callback) {
        if (!Patterns.WEB_URL.matcher(url.trim()).matches()) {
            callback.onResult(false);
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean valid = false;
                try {
                    String link = url.trim();
                    HttpURLConnection connection = (HttpURLConnection) new URL(link.startsWith("http") ? link : "http://" + link).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    valid = connection.getResponseCode() < 400;
                    connection.disconnect();
                } catch (Exception e) {
                    LogUtil.error("UrlChecker", "check url failed", e);
                }
                final boolean result = valid;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }

    public interface ResultCallback {
        void onResult(boolean valid);
    }
}
