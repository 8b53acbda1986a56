/*
 * Turns a tap on an unblock button into a restore request: the button's tag gives the row
 * position, which picks the user passed to BlacklistAdapter.unblockUser.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class BlacklistUnblockClickListener implements View.OnClickListener {
    final BlacklistAdapter adapter;

    BlacklistUnblockClickListener(BlacklistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);
        adapter.unblockUser(user);
    }
}
