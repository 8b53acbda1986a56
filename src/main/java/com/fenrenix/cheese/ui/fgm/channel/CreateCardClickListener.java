/*
 * Opens CreateCardAct to create a card in this channel, passing create_type 1, the channel id and
 * an empty pid.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.CreateCardAct;

class CreateCardClickListener implements View.OnClickListener {
    final ChannelDetailNewFgm fragment;

    CreateCardClickListener(ChannelDetailNewFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the application context but started through the fragment, so it
        // launches from the fragment's activity.
        Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), CreateCardAct.class);
        intent.putExtra("create_type", 1);
        intent.putExtra("channel_id", fragment.channelId);
        intent.putExtra("pid", "");
        fragment.startActivity(intent);
    }
}
