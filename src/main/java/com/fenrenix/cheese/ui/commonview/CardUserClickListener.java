/*
 * Opens another user's profile for the card's author. It sends a new UserEntity whose only set
 * field is the id, under other-intent.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardUserClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardUserClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(final View v) {
        //jump other user
        String userId = card.getUserId();
        // An empty or missing user id skips navigation, so the tap does nothing.
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;
            Intent intent = new Intent(owner.context, OtherUserAct.class);
            intent.putExtra("other-intent", user);
            owner.startIntent(intent);
        }
    }

}
