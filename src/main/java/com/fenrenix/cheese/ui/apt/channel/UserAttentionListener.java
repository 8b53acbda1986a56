/*
 * Click handler that asks the API client to start or stop attention on one user, passing true when
 * the user's attention is 0, with a callback that flips the flag on success.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.UserEntity;

class UserAttentionListener implements View.OnClickListener {
    final ChannelCardMemberAdp adapter;
    final UserEntity user;

    UserAttentionListener(ChannelCardMemberAdp adapter, UserEntity user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().setAttentionFans(adapter.getContext(), user.attention == 0, user.id, new UserAttentionCallback(this));
    }
}
