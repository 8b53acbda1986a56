package com.fenrenix.cheese.ui.activity.column;

import android.view.View;

class BackBtnCBack implements View.OnClickListener {
	final ColumnAct activity;

	BackBtnCBack(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
