/*
 * Opens the profile of a post's author from the dynamic state list, wrapping only the post's user
 * id in a new UserEntity.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

/**
 * 动态用户点击跳转事件
 */
class DynamicStateUserClickListener implements View.OnClickListener{

    final DynamicStateAdp adapter;

    final PostEntity post;

    DynamicStateUserClickListener(DynamicStateAdp adapter, PostEntity post){

        this.adapter = adapter;

        this.post = post;

    }

    @Override
    public void onClick(View v) {

        String userId = post.getUserId();

        // A post without a user id ignores the click.
        if (!StringUtil.isEmpty(userId)) {

            UserEntity entity = new UserEntity();

            entity.id = userId;

            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);

            // The card user listeners use this same profile key.
            intent.putExtra("other-intent", entity);

            adapter.startActivity(intent);

        }

    }

}
