/*
 * Hosts a SummaryListFgm for one summary id and list type, both read from the intent extras. The
 * fragment does the listing.
 */
package com.fenrenix.cheese.ui.activity.summary;

import android.os.Bundle;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;

/**
 * 更多书摘
 */
public class SummaryListAct extends BaseFgmAct
{
  public static final int TYPE_DEFAULT = 100;
  public static final int TYPE_OTHER = 101;
  public static final String EXTRA_SUMMARY_ID = "summary-id";
  public static final String EXTRA_SUMMARY_TYPE = "summary-type";
  private String summaryId;
  private int summaryType;

  @Override
  protected void onCreate( Bundle savedInstanceState )
  {
    // The extras are read before super.onCreate so both fields are already set when createFragment
    // reads them.
    summaryId = getIntentExtra( EXTRA_SUMMARY_ID , "" );
    // Without an extra the type is TYPE_DEFAULT (100).
    summaryType = getIntentExtra( EXTRA_SUMMARY_TYPE , TYPE_DEFAULT );
    super.onCreate( savedInstanceState );
  }

  @Override
  protected BaseFragment createFragment()
  {
    return SummaryListFgm.newInstance( summaryId , summaryType );
  }

  @Override
  protected void initViews()
  {
    setTitleText( "更多书摘" );
    setLeftBackButton( new SummaryHeaderAction( this ) );
  }
}
