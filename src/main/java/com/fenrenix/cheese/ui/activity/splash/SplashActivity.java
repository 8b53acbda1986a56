/*
 * Shows the splash layout and, two seconds after resuming, runs LaunchTask to open the next
 * screen. The delay is posted in onResume and cancelled in onPause, so leaving and coming back
 * restarts the full two seconds.
 */
package com.fenrenix.cheese.ui.activity.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.util.ActivityStack;
import com.fenrenix.cheese.util.ShortcutHelper;

/**
 * APP闪屏页面
 * 
 */
public class SplashActivity extends Activity {
	private static final String TAG = SplashActivity.class.getSimpleName();

	Handler handler = new Handler();

	Runnable launchTask = new LaunchTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityStack.getInstance().addActivity(this);

		setContentView(R.layout.act_splash);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		handler.postDelayed(launchTask, 2 * 1000);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The stored flag limits ShortcutHelper.createShortcut to starts where the flag is still
		// unset.
		if (!KvDbUtil.read("key-is-have-shortcut", false)) {
			KvDbUtil.save("key-is-have-shortcut", true);
			ShortcutHelper.createShortcut(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(launchTask);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press is consumed so the splash cannot be dismissed early; repeated presses
		// fall through to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
}
