/*
 * Click handler that starts a setAttentionFans request for a friend in the find-friend list.
 * FindFriendAttentionCallback reads this object's holder, friend and adapter when the reply
 * arrives.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.entity.Friend;

class FindFriendAttentionClick implements View.OnClickListener {

    final FindFriendAdp adapter;
    final FindFriendAdp.ViewHolder holder;
    final Friend friend;

    FindFriendAttentionClick(FindFriendAdp adp, FindFriendAdp.ViewHolder holder, Friend friend) {
        this.adapter = adp;
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {

        // The button stays disabled until the callback runs, so repeated taps cannot send a second
        // request. Attention 0 sends true; any other value sends false.
        holder.adapter_friend_child_state.setEnabled(false);
        ApiClient.getInstance().setAttentionFans(adapter.getContext(), friend.user.attention == 0, friend.user.id, new FindFriendAttentionCallback(this));
    }
}
