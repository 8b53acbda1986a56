package com.fenrenix.cheese.ui.activity.summary;

import android.os.Bundle;

import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.summary.SummaryAdapter;
import com.fenrenix.cheese.ui.fragment.CheeseListBaseFgm;

import java.util.List;

/**
 * 更多书摘: TYPE_DEFAULT lists the summaries of one user, TYPE_OTHER those of one book.
 */
public class SummaryListFgm extends CheeseListBaseFgm
{
  public static SummaryListFgm newInstance( String summaryId , int summaryType )
  {
    SummaryListFgm fragment = new SummaryListFgm();
    Bundle args = new Bundle();
    args.putString( SummaryListAct.EXTRA_SUMMARY_ID , summaryId );
    args.putInt( SummaryListAct.EXTRA_SUMMARY_TYPE , summaryType );
    fragment.setArguments( args );
    return fragment;
  }

  @Override
  protected void loadData( final int page , int type , final LoadCallBack callBack )
  {
    String summaryId = getArguments().getString( SummaryListAct.EXTRA_SUMMARY_ID );
    SummaryEntity.SummaryEntityCallBack back = new SummaryEntity.SummaryEntityCallBack()
    {
      @Override
      public void requestCallBack( List<SummaryEntity> summaryEntities , SummaryEntity summaryEntity )
      {
        callBack.onLoaded( summaryEntities , page );
      }
    };
    if ( getArguments().getInt( SummaryListAct.EXTRA_SUMMARY_TYPE ) == SummaryListAct.TYPE_OTHER )
      SummaryEntity.getSummaryNotSameUser( getBaseActivity() , page , summaryId , back );
    else
      SummaryEntity.getSummarySameUser( getBaseActivity() , page , summaryId , back );
  }

  @Override
  protected ItemListAdapter createAdapter()
  {
    return new SummaryAdapter( getArguments().getInt( SummaryListAct.EXTRA_SUMMARY_TYPE ) , getBaseActivity().getApplicationContext() );
  }
}
