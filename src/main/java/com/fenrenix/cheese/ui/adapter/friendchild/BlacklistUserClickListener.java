/*
 * Opens OtherUserAct for a tapped blacklist row. The tag's position selects the user, and both the
 * position and the user go into extras. The Intent is built on the application context with
 * FLAG_ACTIVITY_NEW_TASK and is launched through the adapter's startActivity2.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class BlacklistUserClickListener implements View.OnClickListener {
    final BlacklistAdapter adapter;

    BlacklistUserClickListener(BlacklistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);

        Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
        intent.putExtra("other-intent-index", index);
        intent.putExtra("other-intent", user);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity2(intent);
    }
}
