package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.entity.HomeEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;

class HomeLoadCallback implements HomeEntity.HomeSectionCallBack
{
  final HomeMoreAct activity;
  final BaseListViewAct.ListDataCallback listCallback;
  final int page;

  HomeLoadCallback( HomeMoreAct activity , BaseListViewAct.ListDataCallback listCallback , int page )
  {
    this.activity = activity;
    this.listCallback = listCallback;
    this.page = page;
  }

  /**
   * Book sections (types 5-8) list their books, column sections (9-10) their columns, matching
   * the adapter HomeMoreAct chose. A failed load passes a null list.
   */
  @Override
  public void requestCallBack( boolean flag , HomeEntity.Section section )
  {
    if ( section == null )
      listCallback.onData( null , page );
    else if ( activity.sectionType >= HomeEntity.SECTION_TP_COLUMN_LIMIT )
      listCallback.onData( section.getColumns() , page );
    else
      listCallback.onData( section.getBooks() , page );
  }
}
