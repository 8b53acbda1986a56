/*
 * Handles taps on a row's follow-state control: the tag gives the row position, and that user's
 * follow state is flipped through FriendChildAdapter.toggleAttention.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class FriendAttentionClickListener implements View.OnClickListener {
    final FriendChildAdapter adapter;

    FriendAttentionClickListener(FriendChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);
        adapter.toggleAttention(user);
    }
}
