/*
 * Reports the UserEntity stored as a contact row's tag to the ContactsAdapter's selection
 * listener. The listener is read at tap time, so a null listener makes the tap do nothing.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;

class ContactRowClickListener implements View.OnClickListener {

    final ContactsAdapter adapter;

    ContactRowClickListener(ContactsAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        UserEntity friend = (UserEntity) view.getTag();
        if (adapter.listener != null)
            adapter.listener.onUserSelected(friend);
    }
}
