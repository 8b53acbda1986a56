/*
 * Click handler for the launcher's start button: opens HomeFgmAct and finishes LauncherActivity,
 * so Back from home does not return to the intro pages.
 */
package com.fenrenix.cheese.ui.activity.launcher;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;

class StartClickListener implements View.OnClickListener {

	final LauncherActivity activity;

	StartClickListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent();
		mIntent.setClass(activity.getApplicationContext(), HomeFgmAct.class);
		activity.startActivity(mIntent);
		activity.finish();
	}

}
