package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

import java.util.List;

class MyWorkLoadCallback implements SummaryEntity.SummaryEntityCallBack
{
  final MyWorkAct activity;
  final BaseListViewAct.ListDataCallback listCallback;
  final int page;

  MyWorkLoadCallback( MyWorkAct activity , BaseListViewAct.ListDataCallback listCallback , int page )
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
