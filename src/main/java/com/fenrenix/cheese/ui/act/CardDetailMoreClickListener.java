/*
 * Hides the detail activity's more-operations panel on any click on the bound view, with no other
 * checks.
 */
package com.fenrenix.cheese.ui.act;

import android.view.View;

class CardDetailMoreClickListener implements View.OnClickListener
{
	final CardDetailAct	activity;

	CardDetailMoreClickListener(CardDetailAct act)
	{
		this.activity = act;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.hideMoreOperation();
	}
}
