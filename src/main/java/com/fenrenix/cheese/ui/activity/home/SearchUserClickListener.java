package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.search.SearchUserAct;

/**
 * Opens the user search.
 */
class SearchUserClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    SearchUserClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity.getApplicationContext(), SearchUserAct.class));
    }
}
