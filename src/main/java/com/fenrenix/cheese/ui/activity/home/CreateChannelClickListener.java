package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.CreateChannelAct;

/**
 * The "+" of the channel tab. Creating a channel needs an account, so a logged-out user is sent to
 * the login screen first.
 */
class CreateChannelClickListener implements View.OnClickListener {

    final HomeFgmAct activity;

    CreateChannelClickListener(HomeFgmAct activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.checkLogin(activity, true, false)) {
            activity.startActivity(new Intent(activity.getApplicationContext(), CreateChannelAct.class));
        }
    }
}
