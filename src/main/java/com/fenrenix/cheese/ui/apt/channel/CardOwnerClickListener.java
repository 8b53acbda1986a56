/*
 * Opens the profile screen of the user who owns a card. It sends only a UserEntity whose id is
 * filled in, and it starts the activity through the card adapter.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 跳转到卡片所属用户
 */
class CardOwnerClickListener implements View.OnClickListener {

    final ChannelCardAdp adapter;
    final Card card;

    CardOwnerClickListener(ChannelCardAdp adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String userId = card.getUserId();
        // A card without a user id makes the click do nothing, so no profile screen opens with an
        // empty id.
        if (!StringUtil.isEmpty(userId)) {
            // A bare UserEntity carrying only the id is enough for the "other-intent" extra. Other
            // fields stay at their defaults.
            UserEntity user = new UserEntity();
            user.id = userId;
            Intent i = new Intent(adapter.getContext(), OtherUserAct.class);
            i.putExtra("other-intent", user);
            adapter.startActivity(i);
        }
    }
}
