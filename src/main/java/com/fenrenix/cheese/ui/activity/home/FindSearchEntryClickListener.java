package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.FindSearchAct;

/**
 * The search button of the found tab: searches books and users.
 */
class FindSearchEntryClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    FindSearchEntryClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity.getApplicationContext(), FindSearchAct.class));
    }
}
