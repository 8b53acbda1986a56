/*
 * Click handler for a user row that reads the UserEntity from the clicked view's tag and acts
 * according to the adapter's chatMode. In chat mode it posts an AtPeopleEvent with that user on
 * the EventBus. Otherwise it builds a ChatListEntity from the user's id, name and icon and opens
 * ChatAct with it.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.AtPeopleEvent;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;

import de.greenrobot.event.EventBus;

class LaunchChatUserClick implements View.OnClickListener {
    final LaunchChatAdp adapter;

    LaunchChatUserClick(LaunchChatAdp adp) {
        this.adapter = adp;
    }

    @Override
    public void onClick(View v) {

        UserEntity user = (UserEntity) v.getTag();

        if (adapter.chatMode) {
            EventBus.getDefault().post(new AtPeopleEvent(user));
        } else {

            ChatListEntity chat = new ChatListEntity();
            chat.uidFrom = user.id;
            chat.title = user.name;
            chat.icon = user.icon;

            Intent intent = new Intent(adapter.getContext(), ChatAct.class);
            intent.putExtra("chat-intent", chat);

            adapter.startActivity(intent);
        }
    }
}
