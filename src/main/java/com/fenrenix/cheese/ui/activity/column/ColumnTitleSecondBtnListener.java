package com.fenrenix.cheese.ui.activity.column;

import android.view.View;

import com.fenrenix.cheese.init.ShareManager;
import com.fenrenix.cheese.util.StringUtil;

/**
 * Second title button: share the column, as the summary screen shares a summary.
 */
class ColumnTitleSecondBtnListener implements View.OnClickListener {
	final ColumnAct activity;

	ColumnTitleSecondBtnListener(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A column not loaded yet has no name and is not shared.
		if (!StringUtil.isEmpty(activity.column.name)) {
			ShareManager.init(activity).share("芝士书单：" + activity.column.name, activity.column.intro, activity.column.imgUrl,
					"http://api.books.example/column/" + activity.column.id + "/share");
		}
	}
}
