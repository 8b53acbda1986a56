/*
 * Handles the buttons of the channel-created dialog: onSelect does nothing, and onCancel opens
 * CreateCardAct for the channel that was just loaded. It reaches the fragment through the
 * ChannelInfoCallBack that built it.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.content.Intent;

import com.fenrenix.cheese.ui.act.CreateCardAct;
import com.fenrenix.cheese.ui.util.DialogHelper;

class CreateCardDialogCallBack implements DialogHelper.Callback2 {
    final ChannelInfoCallBack parent;

    CreateCardDialogCallBack(ChannelInfoCallBack parent) {
        this.parent = parent;
    }

    @Override
    public void onSelect(String access) {
    }

    @Override
    public void onCancel() {
        // The extras carry create type 1, the fragment's channelId and an empty pid.
        Intent i = new Intent(parent.fragment.getBaseActivity().getApplicationContext(), CreateCardAct.class);
        i.putExtra("create_type", 1);
        i.putExtra("channel_id", parent.fragment.channelId);
        i.putExtra("pid", "");
        parent.fragment.startActivity(i);
    }
}
