package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.SummaryEntity;

import java.util.List;

class StoreDetailLoadCallback implements SummaryEntity.SummaryEntityCallBack {
	final StoreDetailAct activity;

	StoreDetailLoadCallback(StoreDetailAct activity) {
		this.activity = activity;
	}

	@Override
	public void requestCallBack(List<SummaryEntity> summaryEntities, SummaryEntity summaryEntity) {
		// A screen opened by summary id alone takes its book from the loaded summary.
		if (summaryEntity != null) {
			if (activity.book == null || activity.book.bookSummary == null) {
				activity.book = summaryEntity.book == null ? new BookEntity() : summaryEntity.book;
			}
			activity.book.bookSummary = summaryEntity;
			activity.bindBook();
		}
	}
}
