package com.fenrenix.push.net;

import android.os.Handler;
import android.os.Looper;

import com.fenrenix.push.stats.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts the pairs as a form to the url off the main thread and hands the reply to the callback
 * on the main thread.
 */
public class HttpRequest implements Runnable {

    final Handler handler = new Handler(Looper.getMainLooper());
    final String url;
    final List<KeyValuePair> data;
    final HttpCallback callback;
    int code;
    String result;
    Exception error;

    public HttpRequest(String url, List<KeyValuePair> data, HttpCallback callback) {
        this.url = url;
        this.data = data;
        this.callback = callback;
    }

    public void execute() {
        TaskExecutor.execute(this);
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (KeyValuePair pair : data) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(pair.getKey(), "UTF-8")).append('=')
                        .append(pair.getValue() == null ? "" : URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            code = conn.getResponseCode();
            result = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            if (code != 200) {
                error = new IOException("HTTP " + code + " " + result);
            }
        } catch (Exception e) {
            code = -1;
            error = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        handler.post(new HttpResultTask(this));
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
