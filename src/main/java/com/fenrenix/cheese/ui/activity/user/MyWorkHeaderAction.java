package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

class MyWorkHeaderAction implements View.OnClickListener
{
  final MyWorkAct activity;

  MyWorkHeaderAction( MyWorkAct activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    activity.finish();
  }
}
