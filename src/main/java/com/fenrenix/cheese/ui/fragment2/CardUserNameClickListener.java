/*
 * Opens the author's profile when the card's user name is tapped. It sends a UserEntity that holds
 * only the id, under "other-intent", to OtherUserAct.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardUserNameClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardUserNameClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        String userNameText = fragment.card.getUserId();
        // With no user id there is nothing to open, so the click is ignored, the same as in
        // CardAvatarClickListener.
        if (!StringUtil.isEmpty(userNameText)) {
            UserEntity otherUser2 = new UserEntity();
            otherUser2.id = userNameText;

            Intent otherUserIntent2 = new Intent(fragment.getBaseActivity().getApplicationContext(), OtherUserAct.class);
            otherUserIntent2.putExtra("other-intent", otherUser2);
            fragment.startActivity(otherUserIntent2);
        }
    }
}
