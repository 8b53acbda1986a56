/*
 * Opens the profile screen of a card's user when clicked. The checks and the extra are the same as
 * the owner listener's: only the id is set on a new UserEntity, and the adapter starts the
 * activity.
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
class CardUserClickListener implements View.OnClickListener {

    final ChannelCardAdp adapter;
    final Card card;

    CardUserClickListener(ChannelCardAdp adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String userId = card.getUserId();
        // An empty or missing user id skips navigation entirely rather than opening a profile with
        // no id.
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;
            Intent i = new Intent(adapter.getContext(), OtherUserAct.class);
            i.putExtra("other-intent", user);
            adapter.startActivity(i);
        }
    }
}
