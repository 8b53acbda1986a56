/*
 * Toggles the channel subscription: follow == 1 sends an unfollow request and any other value
 * sends a follow, each with a callback that updates the title text and flag on code 200.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;

class FollowClickListener implements View.OnClickListener {

    final ChannelDetailFgm fragment;

    FollowClickListener(ChannelDetailFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.channelEntity.follow == 1) {
            //取消订阅
            ApiClient.getInstance().setChannelFollow(fragment.getBaseActivity(), false, fragment.channelId, new ChannelUnfollowCallback(this));
        } else {
            //订阅
            ApiClient.getInstance().setChannelFollow(fragment.getBaseActivity(), true, fragment.channelId, new ChannelFollowCallback(this));
        }
    }
}
