/*
 * Opens the profile screen of the card's author when the avatar is tapped. It passes a UserEntity
 * that carries only the author id.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardAvatarClickListener implements View.OnClickListener {

    final FellowCardCommentFgm fragment;

    CardAvatarClickListener(FellowCardCommentFgm fellowcardcommentfgm) {
        fragment = fellowcardcommentfgm;
    }

    @Override
    public void onClick(View v) {
        String userAvatarId = fragment.card.getUserId();
        // With an empty user id there is no profile to open, so the tap does nothing.
        if (!StringUtil.isEmpty(userAvatarId)) {
            UserEntity userEntity = new UserEntity();
            userEntity.id = userAvatarId;

            Intent otherUserIntent = new Intent(fragment.getBaseActivity().getApplicationContext(), OtherUserAct.class);
            // Only id is set on the entity sent under the "other-intent" key.
            otherUserIntent.putExtra("other-intent", userEntity);
            fragment.startActivity(otherUserIntent);
        }
    }
}
