/*
 * On a tap, sends the channel's follow request, passing true when the follow flag is 0. The reply
 * goes to AttentionCallBack, which flips that flag.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;

class AttentionClickListener implements View.OnClickListener {
    final ChannelDetailNewFgm fragment;

    AttentionClickListener(ChannelDetailNewFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().setChannelFollow(fragment.getBaseActivity().getBaseContext(), fragment.channelEntity.follow == 0, fragment.channelEntity.id, new AttentionCallBack(this));
    }
}
