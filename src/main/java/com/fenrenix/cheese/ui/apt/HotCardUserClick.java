/*
 * Click handler that opens OtherUserAct for the card's author, sending a new UserEntity that
 * carries only the id. A card whose user id is empty does nothing.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class HotCardUserClick implements View.OnClickListener {
    final HotCardAdp adapter;
    final Card card;

    HotCardUserClick(HotCardAdp adp, Card card) {
        this.adapter = adp;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String userId  = card.getUserId();
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;

            // The start goes through the adapter rather than the clicked view's context, so the
            // adapter controls how the activity is launched.
            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);
            intent.putExtra("other-intent", user);
            adapter.startActivity(intent);
        }
    }

}
