/*
 * Runs requests built by RequestBuilder through Ion. execute checks connectivity, maps the method
 * code to a verb, builds the Ion future, shows an optional progress dialog and attaches
 * FutureResponseCallback. One lazily created instance holds the last started future and the
 * progress dialog, and cancelRequest, ProgressDismissKeyListener and the callback all act on that
 * shared state. Each new request replaces the stored future, so a cancel reaches only the latest
 * one.
 */
package com.fenrenix.cheese.api.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RequestManager {
    /**
     * Latest future built by execute; replaced on each build and read by both cancel paths.
     */
    Future<Response<String>> request = null;
    private Dialog progressDialog;

    private RequestManager() {
    }

    /**
     * Lazily created singleton; synchronized so concurrent first calls get the same instance.
     */
    protected static synchronized RequestManager getInstance() {
        if (instance == null)
            instance = new RequestManager();
        return instance;
    }

    private static RequestManager instance;


    protected void execute(RequestBuilder builder, ResponseListener listener) {
        if (builder == null) {
            // A null builder only shows a toast, and the listener is never called.
            Toast.makeText(Cheese.appContext, "请传入请求参数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isNetworkAvailable(Cheese.appContext)) {
            // Without a connected network the request is rejected with code -200 before anything
            // is built.
            listener.onFailure(new RuntimeException("no net work"), -200, "net work can not work");
            return;
        }

        // Any method code other than DELETE or POST, including the default 0, is sent as GET.
        String method = "GET";
        if (builder.method == RequestBuilder.DELETE) {
            method = "DELETE";
        } else if (builder.method == RequestBuilder.POST) {
            method = "POST";
        }

        try {
            request = buildRequest(builder.context.getApplicationContext(), method, builder, listener);
        } catch (Throwable throwable) {
            LogUtil.error("LOADING", "请求错误", throwable);
        }

        // Stops here when no future is stored, without notifying the listener.
        if (request == null) {
            LogUtil.error("LOADING", "请求错误");
            return;
        }

        // 开始执行
        if (builder.showLoading && builder.context instanceof Activity) {
            // The dialog needs an Activity; with any other context the loading wish is only
            // logged.
            showProgressDialog((Activity) builder.context, builder.loadingMessage, builder.cancelOnBack, builder.finishOnBack);
        } else if (builder.showLoading) {
            LogUtil.error("LibraryLoading", "you want to bounce a progressBar buy context is not activity");
        }

        // 发起请求
        request.setCallback(new FutureResponseCallback(this, listener));
    }


    private Future<Response<String>> buildRequest(Context context, String method,
                                                 RequestBuilder builder, ResponseListener listener) throws UnsupportedEncodingException {
        String url = builder.url;
        // For every method except POST, params are appended to the URL as a query string; POST
        // sends them as multipart fields further down.
        if (!method.equals("POST") && builder.params != null) {
            // The first separator depends on whether the URL already has a '?'; for example
            // "/p?a=1" with params {q: "a b"} becomes "/p?a=1&q=a%20b".
            String sep = url.contains("?") ? "&" : "?";
            for (String key : builder.params.keySet()) {
                // URLEncoder turns spaces into '+', which is rewritten to %20, while a literal '+'
                // was already encoded as %2B; String.valueOf turns a null value into the text
                // "null".
                url += sep + URLEncoder.encode(key, "UTF-8").replace("+", "%20") + "="
                        + URLEncoder.encode(String.valueOf(builder.params.get(key)), "UTF-8").replace("+", "%20");
                sep = "&";
            }
            // Also replaces raw spaces left in the base URL.
            url = url.replace(" ", "%20");
        }

        Builders.Any.B loader = Ion.with(context).load(method, url);
        loader.setTimeout(builder.timeout);
        loader.setLogging("<<<Cheese>>>", Log.ERROR);
        if (method.equals("POST")) {
            // Multipart params take priority over a JSON body when both are set.
            if (builder.params != null) {
                for (String key : builder.params.keySet()) {
                    loader.setMultipartParameter(key, builder.params.get(key));
                }
            } else if (builder.jsonBody != null) {
                loader.setJsonObjectBody(builder.jsonBody);
            }
        }
        // withResponse wraps the string result so the callback can read the status code from the
        // headers.
        return loader.asString().withResponse();
    }


    protected void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    protected void clearCookies(Context context) {
        // Clears the cookie store of Ion's default instance for the application context.
        Ion.getDefault(context.getApplicationContext()).getCookieMiddleware().clear();
    }

    // -------------------------------------------------------- PROGRESS ------------------------------------------------------------ //

    private synchronized void showProgressDialog(final Activity activity, String message, boolean cancelOnBack, boolean finishOnBack) {

        // A dialog that is already showing is kept, so its message and Back handling stay those of
        // the request that opened it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            View view = View.inflate(activity, R.layout.common_dialog_progressbar, null);
            // createDialog may return null, in which case no text or key listener is set.
            progressDialog = DialogHelper.getInstance().createDialog(activity, view, false);
            if (progressDialog != null) {
                TextView txt = (TextView) view.findViewById(R.id.common_dialog_loading_txt);
                txt.setText(message);
                progressDialog.setOnKeyListener(new ProgressDismissKeyListener(this, cancelOnBack, finishOnBack, activity));
            }
        }
    }

    /**
     * Returns whether a dialog was showing; a dismiss that throws is logged and still counts as
     * shown.
     */
    final synchronized boolean dismissProgressDialog() {
        boolean isShow = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Throwable e) {
                LogUtil.error("LibraryLoading", "dialog dismiss error", e);
            }
            isShow = true;
        }
        return isShow;
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return info != null && info.isConnected();
    }
}
