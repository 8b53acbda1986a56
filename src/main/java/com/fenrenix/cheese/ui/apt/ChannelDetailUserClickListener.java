/*
 * Opens the profile of the card's author when the user name is tapped; it does the same as the
 * avatar listener, passing a UserEntity that holds only the id.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.Card;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 帖子详情用户点击跳转事件
 */
class ChannelDetailUserClickListener implements View.OnClickListener{

    final ChannelDetailAdp adapter;

    final Card card;

    ChannelDetailUserClickListener(ChannelDetailAdp adapter, Card card){

        this.adapter = adapter;

        this.card = card;

    }

    @Override
    public void onClick(View v) {

        String userId = card.getUserId();

        // Skips the launch when the card has no user id.
        if (!StringUtil.isEmpty(userId)) {

            UserEntity entity = new UserEntity();

            entity.id = userId;

            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);

            // The profile screen gets the entity under this key.
            intent.putExtra("other-intent", entity);

            adapter.startActivity(intent);

        }

    }

}
