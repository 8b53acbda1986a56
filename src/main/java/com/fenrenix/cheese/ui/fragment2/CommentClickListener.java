/*
 * Opens CreateCardAct for the current channel, passing create_type 1, the fragment's channelId and
 * an empty pid as extras.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.CreateCardAct;

class CommentClickListener implements View.OnClickListener {

    final ChannelDetailFgm fragment;

    CommentClickListener(ChannelDetailFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), CreateCardAct.class);
        intent.putExtra("create_type", 1);
        intent.putExtra("channel_id", fragment.channelId);
        intent.putExtra("pid", "");

        fragment.startActivity(intent);
    }
}
