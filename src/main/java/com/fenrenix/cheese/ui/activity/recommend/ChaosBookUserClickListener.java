/*
 * Opens another user's screen from a reader chip of the shown book and records the click.
 */
package com.fenrenix.cheese.ui.activity.recommend;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class ChaosBookUserClickListener implements View.OnClickListener {
    final ChaosBookFragment fragment;

    ChaosBookUserClickListener(ChaosBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the UserEntity that showBookTags stored.
        UserEntity user = (UserEntity) v.getTag();

        EventTracker.trackEventKeyValues(fragment.getBaseActivity().getApplicationContext(),
                "FoundTag_Click", new String[]{"foundUser", user.name});

        Intent intent = new Intent(fragment.getBaseActivity().getApplicationContext(),
                OtherUserAct.class);
        // The whole UserEntity object is passed, not just an id.
        intent.putExtra("other-intent", user);
        fragment.startActivity(intent);
    }
}
