/*
 * Opens OtherUserAct for the tapped friend row, passing both the user and its list position.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class OpenUserClickListener implements View.OnClickListener {
    final FriendChildAdapter2 adapter;

    OpenUserClickListener(FriendChildAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Parses back the position that getView stored in the row's tag; the same position selects
        // the user from the adapter.
        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);
        Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
        // The position goes under "other-intent-index", next to the user under "other-intent".
        intent.putExtra("other-intent-index", index);
        intent.putExtra("other-intent", user);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        adapter.startActivity2(intent);
    }
}
