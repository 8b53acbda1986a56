/*
 * Handles a tap on a user row according to the adapter's listType. With 0 it opens OtherUserAct,
 * passing the position and the user. With any other value it builds a ChatListEntity from the
 * user's id, name and icon and opens ChatAct. Both launch through startActivity2 with an Intent on
 * the application context, but only the profile path sets FLAG_ACTIVITY_NEW_TASK.
 */
package com.fenrenix.cheese.ui.adapter.friendchild;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class FriendItemClickListener implements View.OnClickListener {
    final FriendChildAdapter adapter;

    FriendItemClickListener(FriendChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        int index = Integer.parseInt(v.getTag().toString());
        UserEntity user = adapter.getItem(index);

        if (adapter.listType == 0){
            Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
            intent.putExtra("other-intent-index", index);
            intent.putExtra("other-intent", user);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.startActivity2(intent);

        }else {
            // uidFrom takes the tapped user's id, so the chat opens with that user; title and icon
            // come from the same entity.
            ChatListEntity chatEntity = new ChatListEntity();
            chatEntity.uidFrom = user.id;
            chatEntity.title = user.name;
            chatEntity.icon = user.icon;
            Intent intent = new Intent(adapter.getContext().getApplicationContext(), ChatAct.class);
            intent.putExtra("chat-intent", chatEntity);
            adapter.startActivity2(intent);
        }
    }
}
