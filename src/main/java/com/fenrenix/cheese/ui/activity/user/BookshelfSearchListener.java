/*
 * Click listener that opens the search activity from the bookshelf screen; the intent is built on
 * the application context and started through the bookshelf activity, which is not finished.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.search.SearchAct;

class BookshelfSearchListener implements View.OnClickListener
{
    
    private final BookshelfAct activity;
    
    BookshelfSearchListener(BookshelfAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), SearchAct.class));
    }
    
}
