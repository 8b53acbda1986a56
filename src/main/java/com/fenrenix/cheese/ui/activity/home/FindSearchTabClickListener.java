package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.FindSearchAct;

/**
 * The search button shown when the home screen opens: searches books and users.
 */
class FindSearchTabClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    FindSearchTabClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity.getApplicationContext(), FindSearchAct.class));
    }
}
