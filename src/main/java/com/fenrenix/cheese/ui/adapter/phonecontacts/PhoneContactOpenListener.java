/*
 * Opens OtherUserAct for the tapped registered contact row, passing the UserEntity that
 * bindUserChild stored as the row's tag.
 */
package com.fenrenix.cheese.ui.adapter.phonecontacts;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class PhoneContactOpenListener implements View.OnClickListener {
    final PhoneContactsAdapter adapter;

    PhoneContactOpenListener(PhoneContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final UserEntity user = (UserEntity) v.getTag();
        Intent intent = new Intent(adapter.activity.getApplicationContext(), OtherUserAct.class);
        // Only the user is sent, under "other-intent"; unlike the friend list, no position extra
        // goes with it.
        intent.putExtra("other-intent", user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }
}
