/*
 * Finishes the channel classification screen when its title-bar back button is tapped.
 */
package com.fenrenix.cheese.ui.act.channel;

import android.view.View;

class ChannelBackListener implements View.OnClickListener {
    final ChannelClassifyAct activity;

    ChannelBackListener(ChannelClassifyAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
