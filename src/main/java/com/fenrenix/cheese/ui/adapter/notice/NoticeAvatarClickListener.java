/*
 * Opens the profile of the user who sent a notice when that row's avatar is clicked, building a
 * UserEntity that carries only the notice's uid.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

/**
 * 消息 - 点击头像
 */
class NoticeAvatarClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    NoticeAvatarClickListener(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter must have stored the row position as the view's tag; a missing tag throws
        // NullPointerException and a non-integer one NumberFormatException.
        int index = Integer.parseInt(v.getTag().toString());
        NoticeListEntity entity = adapter.getItem(index);

        //头像
        UserEntity userEntity = new UserEntity();
        userEntity.id = entity.uid;
        Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
        intent.putExtra("other-intent", userEntity);
        adapter.startActivity2(intent);
    }
}
