/*
 * Opens the user search screen and passes along which tab of the friends screen is selected, so
 * the search fits that tab.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.search.SearchUserAct;

/**
 * Function:  搜索好友
 */
class FriendSearchClickListener implements View.OnClickListener {

    FriendSearchClickListener(FriendAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), SearchUserAct.class);
        // pageCount is set to 2 or 1 by FriendTabSelectListener.
        intent.putExtra("search_type", activity.pageCount);
        activity.startActivity(intent);
    }

    final FriendAct activity;
}
