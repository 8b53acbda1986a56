package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.SearchChannelAct;

/**
 * The search button of the channel tab: searches channels by name.
 */
class SearchChannelClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    SearchChannelClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity.getApplicationContext(), SearchChannelAct.class));
    }
}
