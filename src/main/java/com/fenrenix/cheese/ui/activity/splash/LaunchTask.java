/*
 * Picks the screen that follows the splash: on the first run it opens LauncherActivity, and on
 * later runs it opens HomeFgmAct.
 */
package com.fenrenix.cheese.ui.activity.splash;

import android.content.Intent;

import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.launcher.LauncherActivity;

class LaunchTask implements Runnable {
	final SplashActivity activity;

	LaunchTask(SplashActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		Intent intent = new Intent();

		Class<?> nextActivity = null;

		boolean isStartWelcomeAnim = KvDbUtil.read("act_launcher", true);

		if (isStartWelcomeAnim) {
			nextActivity = LauncherActivity.class;

			// Saving false makes every later launch take the HomeFgmAct branch.
			KvDbUtil.save("act_launcher", false);

		} else {
			nextActivity = HomeFgmAct.class;

		}

		intent.setClass(activity.getApplicationContext(), nextActivity);

		activity.startActivity(intent);

		// Drops any still-pending copy of this task from the splash handler.
		activity.handler.removeCallbacks(activity.launchTask);
	}
}
