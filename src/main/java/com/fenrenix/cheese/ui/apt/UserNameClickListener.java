/*
 * Click handler on a card's user name that opens OtherUserAct for the card's author. It passes a
 * UserEntity built from nothing but the id under "other-intent" and starts the activity through
 * the adapter.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class UserNameClickListener implements View.OnClickListener {
    final CardDetailAdp adapter;
    final Card card;

    UserNameClickListener(CardDetailAdp adp, Card card) {
        this.adapter = adp;
        this.card = card;
    }

    @Override
    public void onClick(View v) {

        String userId  = card.getUserId();
        // An empty user id leaves the click with no effect.
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;

            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);
            intent.putExtra("other-intent", user);
            adapter.startActivity(intent);
        }
    }
}
