package com.fenrenix.cheese.ui.activity.home;

import android.view.View;

/**
 * A tap on the night-mode tip hides it.
 */
class NightNoticeClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    NightNoticeClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.act_home_night_type_pic.setVisibility(View.GONE);
    }
}
