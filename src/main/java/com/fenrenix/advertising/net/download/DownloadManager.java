package com.fenrenix.advertising.net.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads each URL on its own thread into files/download/ of the app, first as "<name>.tmp",
 * renamed to "<name>" once whole. A paused task keeps its part and resumes from it. Results reach
 * the listener on the main thread.
 */
public class DownloadManager {

    public interface Callback {
        void onProgress(String url, int percent);

        void onComplete(String url, String filePath);

        void onFailure(String url, Throwable e);
    }

    private static DownloadManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new HashMap<String, Task>();
    private Callback listener;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public synchronized void addTask(String url) {
        if (tasks.containsKey(url)) {
            return;
        }
        Task task = new Task(url);
        tasks.put(url, task);
        task.part.delete();
        new Thread(task).start();
    }

    public synchronized void pauseTask(String url) {
        Task task = tasks.get(url);
        if (task != null) {
            task.paused = true;
            HttpURLConnection connection = task.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public synchronized void resumeTask(String url) {
        Task task = tasks.get(url);
        if (task == null) {
            addTask(url);
        } else if (task.paused) {
            // A new task, so the paused one's thread still sees itself paused while it winds down.
            Task resumed = new Task(url);
            tasks.put(url, resumed);
            new Thread(resumed).start();
        }
    }

    private synchronized void finish(Task task) {
        tasks.remove(task.url);
    }

    private class Task implements Runnable {
        final String url;
        final File file;
        final File part;
        volatile boolean paused;
        volatile HttpURLConnection connection;

        Task(String url) {
            this.url = url;
            File dir = new File(context.getFilesDir(), "download");
            dir.mkdirs();
            this.file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
            this.part = new File(dir, file.getName() + ".tmp");
        }

        @Override
        public void run() {
            long offset = part.length();
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                connection = conn;
                if (offset > 0) {
                    conn.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " " + url);
                }
                // A server that ignores the range sends the whole file again.
                if (code == HttpURLConnection.HTTP_OK) {
                    offset = 0;
                }
                long total = conn.getContentLength() < 0 ? -1 : offset + conn.getContentLength();
                InputStream in = conn.getInputStream();
                FileOutputStream out = new FileOutputStream(part, offset > 0);
                long done = offset;
                try {
                    byte[] buffer = new byte[8192];
                    int lastPercent = -1;
                    int n;
                    while (!paused && (n = in.read(buffer)) != -1) {
                        // A pause (under the same lock) lets no later chunk into the part it resumes from.
                        synchronized (DownloadManager.this) {
                            if (paused) {
                                break;
                            }
                            out.write(buffer, 0, n);
                        }
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(percent, null, null);
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                    conn.disconnect();
                }
                if (paused) {
                    return;
                }
                // A connection closed before the announced length is a failure, not a whole file.
                if (total > 0 && done < total) {
                    throw new IOException("incomplete " + done + "/" + total + " " + url);
                }
                file.delete();
                if (!part.renameTo(file)) {
                    throw new IOException("cannot rename " + part);
                }
                finish(this);
                post(100, file.getAbsolutePath(), null);
            } catch (IOException e) {
                if (paused) {
                    return;
                }
                part.delete();
                finish(this);
                post(-1, null, e);
            }
        }

        private void post(final int percent, final String filePath, final Throwable error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (error != null) {
                        listener.onFailure(url, error);
                    } else if (filePath != null) {
                        listener.onComplete(url, filePath);
                    } else {
                        listener.onProgress(url, percent);
                    }
                }
            });
        }
    }
}
