/*
 * Opens another user's profile for the card's author when the name is tapped. It sends a new
 * UserEntity whose only set field is the id, under other-intent.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class CardUserNameClickListener implements View.OnClickListener {

    final CardView owner;
    final Card card;

    CardUserNameClickListener(CardView owner, Card card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onClick(View v) {

        //jump other user
        String userId = card.getUserId();
        // With an empty or missing user id, nothing opens.
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;
            Intent intent = new Intent(owner.context, OtherUserAct.class);
            intent.putExtra("other-intent", user);
            owner.startIntent(intent);
        }
    }
}
