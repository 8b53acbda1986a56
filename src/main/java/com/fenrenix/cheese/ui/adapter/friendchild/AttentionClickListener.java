/*
 * Sends a follow toggle for the user whose row's state button was tapped.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class AttentionClickListener implements View.OnClickListener {
    final FriendChildAdapter2 adapter;

    AttentionClickListener(FriendChildAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Reads back the row position that getView stored as the button's tag.
        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);
        adapter.toggleAttention(user);
    }
}
