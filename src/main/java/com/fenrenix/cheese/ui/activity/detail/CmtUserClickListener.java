/*
 * Opens another user's profile from a comment row. The row position comes from the view tag and
 * selects the comment, and that comment's user id is wrapped in a fresh UserEntity passed to
 * OtherUserAct.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class CmtUserClickListener implements View.OnClickListener {
    final LongCmtListAct activity;
    CmtUserClickListener(LongCmtListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        LongCmtEntity entity = activity.getItem(position);
        // Only the id is set here, taken from the comment's author.
        UserEntity userEntity = new UserEntity();
        userEntity.id = entity.getUserId();

        Intent intent = new Intent(activity.getApplicationContext(), OtherUserAct.class);
        // Passing an object as an extra requires UserEntity to be Serializable or Parcelable.
        intent.putExtra("other-intent", userEntity);
        activity.startActivity(intent);
    }
}
