package com.fenrenix.cheese.ui.activity.user;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;

class MyWorkEmptyAction implements View.OnClickListener
{
  final MyWorkAct activity;

  MyWorkEmptyAction( MyWorkAct activity )
  {
    this.activity = activity;
  }

  /**
   * Opens the page for writing a summary, as the summary screen's "我要写书摘" button does.
   */
  @Override
  public void onClick( View v )
  {
    Intent intent = new Intent( activity.getApplicationContext() , WebViewAct.class );
    intent.putExtra( "web-url-intent" , DefaultEntity.getWriteSummary() );
    intent.putExtra( "web-title-intent" , "我要写书摘" );
    activity.startActivity( intent );
  }
}
