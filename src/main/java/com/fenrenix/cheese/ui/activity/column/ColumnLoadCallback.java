package com.fenrenix.cheese.ui.activity.column;

import com.fenrenix.cheese.entity.ColumnEntity;

import java.util.List;

class ColumnLoadCallback extends ColumnEntity.ColumnEntityCallBack {
	final ColumnAct activity;

	ColumnLoadCallback(ColumnAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(boolean isSuccess, ColumnEntity column, List<ColumnEntity> list) {
		// The loaded column fills the header and its books fill the list.
		if (column != null) {
			activity.column = column;
			activity.bindColumn();
			activity.adapter.setItems(column.book);
		}
	}
}
