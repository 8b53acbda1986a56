/*
 * Sends a follow toggle for the registered user whose state button was tapped.
 */
package com.fenrenix.cheese.ui.adapter.phonecontacts;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class PhoneContactFollowListener implements View.OnClickListener {
    final PhoneContactsAdapter adapter;

    PhoneContactFollowListener(PhoneContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the UserEntity set in bindUserChild, not a position.
        final UserEntity user = (UserEntity) v.getTag();
        adapter.toggleAttention(user);
    }
}
