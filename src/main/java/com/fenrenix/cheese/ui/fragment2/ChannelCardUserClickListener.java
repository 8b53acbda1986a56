/*
 * Opens the channel creator's profile on click, passing the channel's user object as the
 * "other-intent" extra to OtherUserAct.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class ChannelCardUserClickListener implements View.OnClickListener {

    final ChannelCardFgm fragment;

    ChannelCardUserClickListener(ChannelCardFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the creator id is empty; fragment.channel must already be loaded,
        // because it is read before any check.
        if (!StringUtil.isEmpty(fragment.channel.getUserId())) {//频道创建者不为空
            Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent", fragment.channel.user);
            fragment.startActivity(intent);
        }
    }
}
