/*
 * Timer task that asks the system InputMethodManager to toggle the soft keyboard. The edit dialog
 * schedules it 200 ms after filling its field, and run executes on the Timer's own thread, not the
 * UI thread.
 */
package com.fenrenix.cheese.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class InputShowTask extends TimerTask {

	private final DialogHelper owner;
	private final Activity activity;

	InputShowTask(DialogHelper owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void run() {
		 InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		 imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);  
	}

}
