/*
 * Shows the items of one home-page section as a list. initViews reads the section id, name and
 * type from the intent extras and sets the title. createAdapter picks the row adapter from that
 * type, so it gives the intended adapter only if initViews has already run. loadData requests the
 * section's items from HomeEntity for the given startId and passes the result to a
 * HomeLoadCallback, which also holds the list callback. Paging beyond the first load is switched
 * off.
 */
package com.fenrenix.cheese.ui.activity.home;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.HomeEntity;
import com.fenrenix.cheese.ui.activity.BaseListViewAct;
import com.fenrenix.cheese.ui.adapter.ItemListAdapter;
import com.fenrenix.cheese.ui.adapter.home.ColumnAdapter;
import com.fenrenix.cheese.ui.adapter.home.HomeTopicAdapter;

public class HomeMoreAct extends BaseListViewAct
{
  public static final String EXTRA_ID = "home-more-id";
  public static final String EXTRA_NAME = "home-more-name";
  public static final String EXTRA_TYPE = "home-more-tp";

  private String sectionId;
  private String sectionName;
  int sectionType;

  @Override
  protected void loadData( int startId , ListDataCallback cb )
  {
    HomeEntity.getMoreSection( this , sectionId , findViewById( R.id.common_loading_layout ) , startId , new HomeLoadCallback( this , cb , startId ) );
  }

  @Override
  protected void initContentView() { }

  @Override
  public boolean isLoadMoreEnabled()
  {
    return false;
  }

  @Override
  protected void initViews()
  {
    sectionId = getIntentExtra( EXTRA_ID , "" );
    sectionName = getIntentExtra( EXTRA_NAME , "" );
    // A missing type falls back to 0, which matches no case in createAdapter.
    sectionType = getIntentExtra( EXTRA_TYPE , 0 );
    setTitleText( sectionName );
    setLeftBackButton( new HomeHeaderAction( this ) );
  }

  @Override
  protected ItemListAdapter createAdapter()
  {
    // Types 5 to 8 get a ColumnAdapter and 9 or 10 a HomeTopicAdapter. Any other value, including
    // the default 0, leaves this null and returns it.
    ItemListAdapter adapter = null;
    // the section type decides which list layout is used
    switch (sectionType)
    {
      case 5:
      case 6:
      case 7:
      case 8:
        adapter = new ColumnAdapter( getRootActivity().getApplicationContext() );
        break;
      case 9:
      case 10:
        adapter = new HomeTopicAdapter( getRootActivity().getApplicationContext() );
        break;
    }
    return adapter;
  }
}
