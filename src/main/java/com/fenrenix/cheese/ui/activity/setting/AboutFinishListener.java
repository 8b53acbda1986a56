/*
 * Closes the about screen when its title bar back button is clicked.
 */
package com.fenrenix.cheese.ui.activity.setting;

import android.view.View;

/**
 * 界面监听器:关于界面 - 关闭
 */
class AboutFinishListener implements View.OnClickListener
{
	final AboutAct activity;

	AboutFinishListener(AboutAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
