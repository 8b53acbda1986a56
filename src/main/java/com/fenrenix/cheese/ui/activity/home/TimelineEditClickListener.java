package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.detail.TimelineEditAct;

/**
 * Opens the editor of a new timeline post.
 */
class TimelineEditClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    TimelineEditClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity.getApplicationContext(), TimelineEditAct.class));
    }
}
