package com.fenrenix.cheese.ui.activity.summary;

import android.view.View;

class SummaryHeaderAction implements View.OnClickListener
{
  final SummaryListAct activity;

  SummaryHeaderAction( SummaryListAct activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.finish();
  }
}
