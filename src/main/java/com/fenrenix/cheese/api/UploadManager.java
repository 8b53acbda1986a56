/*
 * Singleton that uploads one file as a multipart request with Ion, with optional form fields and a
 * timeout. The shorter overloads fill in a 60,000 ms timeout and, where none is given, a file name
 * taken from the path. All of them end in the seven-argument upload, which reports progress
 * through UploadProgressCallback and the outcome through UploadResponseCallback to the caller's
 * UploadCallback.
 */
package com.fenrenix.cheese.api;

import android.content.Context;
import android.text.TextUtils;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.fenrenix.cheese.util.NetUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadManager
{
    private static UploadManager instance;

    public static UploadManager getInstance()
    {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public void upload(Context context, String url, String filePath, UploadCallback callback)
    {
        // getName keeps the last path segment, so "/a/b/photo.jpg" gives "photo.jpg".
        String fileName = new File(filePath).getName();
        upload(context, url, filePath, fileName, null, 60000, callback);
    }

    public void upload(Context context, String url, String filePath, String fileName, UploadCallback callback)
    {
        upload(context, url, filePath, fileName, null, 60000, callback);
    }

    public void upload(Context context, String url, String filePath, Map<String, String> parameters, UploadCallback callback)
    {
        String fileName = new File(filePath).getName();
        upload(context, url, filePath, fileName, parameters, 60000, callback);
    }

    public void upload(Context context, String url, String filePath, String fileName, Map<String, String> parameters, UploadCallback callback)
    {
        upload(context, url, filePath, fileName, parameters, 60000, callback);
    }

    public void upload(Context context, String url, String filePath, String fileName, Map<String, String> parameters, int timeoutMs, UploadCallback callback)
    {
        // Missing arguments make the method return silently, so the callback is never called.
        if ((context == null) || (callback == null) || (TextUtils.isEmpty(url)) || (TextUtils.isEmpty(filePath))) {
            return;
        }

        if (!NetUtil.isNetworkConnected(context)) {
            callback.onError(new RuntimeException("net is can not work"));
            return;
        }

        Builders.Any.B request = (Builders.Any.B) Ion.with(context).load(url);
        request.setTimeout(timeoutMs);

        // Ion takes a list of values for each name, so each parameter becomes a one-element list.
        if (!StringUtil.isEmpty(parameters)) {
            Map<String, List<String>> converted = new HashMap<>();
            for (String key : parameters.keySet()) {
                List<String> values = new ArrayList<>();
                values.add(parameters.get(key));
                converted.put(key, values);
            }
            request.setMultipartParameters(converted);
        }

        request.uploadProgressHandler(new UploadProgressCallback(this, callback));
        // fileName becomes the multipart part name for the file.
        request.setMultipartFile(fileName, new File(filePath));
        // asString starts the request, so all the settings above must come before it.
        request.asString().withResponse().setCallback(new UploadResponseCallback(this, callback));
    }
}
