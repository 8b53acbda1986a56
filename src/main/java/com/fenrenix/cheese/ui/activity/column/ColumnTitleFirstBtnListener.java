package com.fenrenix.cheese.ui.activity.column;

import android.view.View;

/**
 * First title button: subscribe to or leave the column.
 */
class ColumnTitleFirstBtnListener implements View.OnClickListener {
	final ColumnAct activity;

	ColumnTitleFirstBtnListener(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleSubscribe();
	}
}
