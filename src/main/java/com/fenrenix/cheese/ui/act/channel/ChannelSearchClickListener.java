/*
 * Opens ChannelSearchAct when the search area on the channel classification screen is tapped,
 * since the search field there accepts no input.
 */
package com.fenrenix.cheese.ui.act.channel;

import android.content.Intent;
import android.view.View;

class ChannelSearchClickListener implements View.OnClickListener {
    final ChannelClassifyAct activity;

    ChannelSearchClickListener(ChannelClassifyAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), ChannelSearchAct.class));
    }
}
