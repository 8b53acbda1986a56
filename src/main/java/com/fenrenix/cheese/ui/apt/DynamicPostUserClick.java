/*
 * Click handler that opens OtherUserAct for the author of a post. It builds a new UserEntity
 * holding only the id, so the profile screen receives no other user fields from this click.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.util.StringUtil;

class DynamicPostUserClick implements View.OnClickListener {
    final DynamicStateAdp adapter;
    final PostEntity post;

    DynamicPostUserClick(DynamicStateAdp adp, PostEntity post) {
        this.adapter = adp;
        this.post = post;
    }

    @Override
    public void onClick(View v) {

        String userId  = post.getUserId();
        // A post whose user id is empty ignores the click instead of opening a profile with no id.
        if (!StringUtil.isEmpty(userId)) {
            UserEntity user = new UserEntity();
            user.id = userId;

            Intent intent = new Intent(adapter.getContext(), OtherUserAct.class);
            intent.putExtra("other-intent", user);
            adapter.startActivity(intent);
        }
    }

}
