/*
 * Delays showing the more-operations shade. The background step sleeps 300 ms, then onPostExecute,
 * on the UI thread, slides the shade view in from the top with AnimUtil.
 */
package com.fenrenix.cheese.ui.act;

import android.os.AsyncTask;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.AnimUtil;

class CardDetailShadeTask extends AsyncTask<Void, Void, Void>
{
	final CardDetailAct	activity;

	CardDetailShadeTask(CardDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return waitBeforeShade(params);
	}

	protected Void waitBeforeShade(Void... params)
	{
		// 稍微等下
		try
		{
			// An interruption only prints the stack trace, and the shade is still shown
			// afterwards.
			Thread.sleep(300);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		showShade(result);
	}

	protected void showShade(Void result)
	{
		// 打开阴影
		AnimUtil.slide(activity.act_card_more_operation_shade, R.anim.library_slide_in_from_top, R.anim.library_slide_out_to_top, true);
	}
}
