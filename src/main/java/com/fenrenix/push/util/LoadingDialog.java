/*
 * Shows a full-width, centered progress dialog over an activity and returns it so the caller can
 * dismiss it later. Touches outside do not cancel it, but the back key dismisses it through
 * DialogKeyListener.
 */
package com.fenrenix.push.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class LoadingDialog {

	/**
	 * 显示进度条
	 */
	public static ProgressDialog show(Activity activity) {

		ProgressBar progressBar = new ProgressBar(activity.getApplicationContext());
		/**创建进度条*/
		ProgressDialog progressDialog = new ProgressDialog(activity);
		final Window window = progressDialog.getWindow();
		window.setGravity(Gravity.CENTER);/**将进度条对齐*/
		progressDialog.show();/**显示进度条*/
		// Content is set after show(), so the layout the dialog sets up when it is first created
		// does not replace the bare spinner.
		window.setContentView(progressBar);

		WindowManager.LayoutParams params = window.getAttributes();
		// Width becomes the full screen width in pixels; height keeps the window's existing value.
		params.width = activity.getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;/**设置进度条宽度*/
		window.setAttributes(params);

		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnKeyListener(new DialogKeyListener());

		return progressDialog;
	}

}
