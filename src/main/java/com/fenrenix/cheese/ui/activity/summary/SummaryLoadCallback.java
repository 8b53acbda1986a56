package com.fenrenix.cheese.ui.activity.summary;

import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

import java.util.List;

class SummaryLoadCallback implements SummaryEntity.SummaryEntityCallBack
{
  final CheeseSummary activity;
  final BaseListViewAct.ListDataCallback listCallback;
  final int page;

  SummaryLoadCallback( CheeseSummary activity , BaseListViewAct.ListDataCallback listCallback , int page )
  {
    this.activity = activity;
    this.listCallback = listCallback;
    this.page = page;
  }

  @Override
  public void requestCallBack( List<SummaryEntity> summaryEntities , SummaryEntity summaryEntity )
  {
    listCallback.onData( summaryEntities , page );
  }
}
