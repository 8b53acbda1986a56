/*
 * Runs the activity's search when the keyboard's search action fires.
 */
package com.fenrenix.cheese.ui.act;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FindSearchEditorActionListener implements TextView.OnEditorActionListener
{
	final FindSearchAct	activity;

	FindSearchEditorActionListener(FindSearchAct activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEARCH)
		{
			this.activity.performSearch();
			return true;
		}

		// Other action ids also return true, so every editor action is marked as handled.
		return true;
	}
}
