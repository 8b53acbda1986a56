/*
 * Calls the credit activity's goBack on click, rather than finishing the activity directly.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CreditBackListener implements View.OnClickListener
{
	final CreditActivity activity;

	CreditBackListener(CreditActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.goBack();
	}
}
