/*
 * Opens another user's profile when a card's avatar is tapped, building a UserEntity that carries
 * only the card's user id.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 帖子详情用户头像点击跳转事件
 */
class ChannelDetailUserAvatarClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    ChannelDetailUserAvatarClickListener(ChannelDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        String userId = card.getUserId();

        // An empty user id makes the tap do nothing.
        if (!StringUtil.isEmpty(userId)) {

            UserEntity entity = new UserEntity();

            // Only id is set; every other field of the entity stays at its default.
            entity.id = userId;

            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);

            intent.putExtra("other-intent", entity);

            adapter.startActivity(intent);

        }

    }
}
