/*
 * Click listener that closes the blacklist activity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.view.View;

class BlackListCloseListener implements View.OnClickListener
{
    private final BlackListAct activity;
    
    BlackListCloseListener(BlackListAct activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
    
}
