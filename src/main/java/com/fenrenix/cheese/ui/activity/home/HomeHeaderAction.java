package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

class HomeHeaderAction implements View.OnClickListener
{
  final HomeMoreAct activity;

  HomeHeaderAction( HomeMoreAct activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.finish();
  }
}
