package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

/**
 * The sign icon of the hot-card tab: signs in for the day.
 */
class DailySignClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    DailySignClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.doSign();
    }
}
