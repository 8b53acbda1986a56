/*
 * Lists the works of the user whose id arrives in EXTRA_SUMMARY_ID. The activity closes straight
 * away when that id is empty. The title and the empty-list text change when the id equals
 * AppPrefs.getUserId(). For the owner, the empty view also gets a click listener. Each
 * LongCmtEvent reloads the list. loadData fetches one page per startId through MyWorkLoadCallback.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.event.LongCmtEvent;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.summary.SummaryAdapter;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.util.DebugToast;

public class MyWorkAct extends BaseListViewAct<TimelineNewEntity>
{
  public static final String EXTRA_SUMMARY_ID = "my-work-summary-id";
  private TextView titleView;
  private String workUserId;

  /**
   * The event's contents are ignored, and any LongCmtEvent triggers a full refresh.
   */
  public void onEventMainThread( final LongCmtEvent event )
  {
    onRefresh();
  }

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    // The id is read before super.onCreate so it is set for the base class's setup.
    workUserId = this.getIntentExtra( EXTRA_SUMMARY_ID , "" );
    super.onCreate( savedInstanceState );
    // The empty-id check runs only after the base onCreate has finished. The activity is then
    // closed with a toast.
    if ( StringUtil.isEmpty( workUserId ) )
    {
      DebugToast.showToast( "暂时不能查看TA的作品" );
      finish();
    }
  }

  @Override
  protected void initContentView()
  {
  }

  @Override
  public String getEmptyText()
  {
    String s = "";
    // only the owner gets a shortcut to write a new work
    if ( workUserId.equals( AppPrefs.getUserId() ) )
    {
      // The click listener is installed only in the owner's case. Other users' empty lists get
      // text only.
      setEmptyClickListener( new MyWorkEmptyAction( this ) );
      s = "还没有作品，去写一篇";
    }
    else
      s = "TA还没有作品";
    return s;
  }

  @Override
  protected ItemListAdapter createAdapter()
  {
    return new SummaryAdapter( 100 , getRootActivity().getApplicationContext() );
  }

  @Override
  protected void loadData( int startId , ListDataCallback cb )
  {
    // The user id is passed along with startId, so every page is limited to this user's works.
    SummaryEntity.getSummarySameUser( getRootActivity() , startId , workUserId , new MyWorkLoadCallback( this , cb , startId ) );
  }

  @Override
  protected void initViews()
  {
    setTitleText( workUserId.equals( AppPrefs.getUserId() ) ? "我的作品" : "作品" );
    setLeftBackButton( new MyWorkHeaderAction( this ) );
  }
}
