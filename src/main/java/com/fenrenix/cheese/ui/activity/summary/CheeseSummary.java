/*
 * Shows the summary feed as a list that cannot be pulled to refresh. loadData fetches one page
 * from SummaryEntity.getFooSummary for the given startId, and a SummaryLoadCallback receives the
 * result. The back key is handled here so the app exits only on a second press. That logic shares
 * the exitPending flag with an ExitResetTask that is posted on the first press.
 */
package com.fenrenix.cheese.ui.activity.summary;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.summary.SummaryAdapter;
import com.fenrenix.cheese.util.ActivityStack;
import com.fenrenix.cheese.util.DebugToast;

public class CheeseSummary extends BaseListViewAct<SummaryEntity>
{
  private Handler exitHandler = new Handler();
  /**
   * The first back press sets this flag. A back press while it is true quits the app.
   */
  boolean exitPending = false;

  @Override
  protected void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
  }

  @Override
  protected void loadData( int startId , ListDataCallback cb )
  {
    SummaryEntity.getFooSummary( getRootActivity() , startId , new SummaryLoadCallback( this , cb , startId ) );
  }

  @Override
  protected ItemListAdapter createAdapter()
  {
    // The 100 passed here is the same value as SummaryListAct.TYPE_DEFAULT.
    return new SummaryAdapter( 100 , getRootActivity().getApplicationContext() );
  }

  @Override
  protected void initContentView()
  {
  }

  @Override
  public boolean isRefreshEnabled()
  {
    return false;
  }

  @Override
  protected void initViews()
  {
    setTitleText( "芝士书摘" );
  }

  /**
   * Back must be pressed twice within a second to quit the app.
   */
  @Override
  public boolean onKeyDown( int keyCode , KeyEvent event )
  {
    if ( keyCode == KeyEvent.KEYCODE_BACK )
    {
      if ( !exitPending )
      {
        String s = "再次点击退出" + getString( R.string.app_name );
        DebugToast.showToast( s );
        exitPending = true;
        // Nothing here clears the flag. Only the delayed task, which gets this activity, can act
        // on it after 1000 ms.
        exitHandler.postDelayed( new ExitResetTask( this ) , 1000 );
      }
      else
      {
        // This closes every activity tracked by ActivityStack, then this one, and then ends the
        // process.
        ActivityStack.getInstance().finishAll();
        finish();
        System.exit( 0 );
      }
    }
    else
    {
      // The back key always returns true, so the default back handling never runs for it.
      return super.onKeyDown( keyCode , event );
    }
    return true;
  }
}
