/*
 * Opens OtherUserAct for the author of a DetailCommentAdapter row. The tapped view's tag holds the
 * row position, which is parsed back to an int to fetch the BookCmt.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

class AvatarClickListener implements View.OnClickListener {

    final DetailCommentAdapter adapter;

    AvatarClickListener(DetailCommentAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View view) {
        int position = Integer.parseInt(view.getTag().toString());
        BookCmt cmt = adapter.getItem(position);
        UserEntity user = cmt.user;
        Intent intent = new Intent(adapter.getContext().getApplicationContext(), OtherUserAct.class);
        intent.putExtra("other-intent", user);
        // setFlags replaces any flags with FLAG_ACTIVITY_NEW_TASK, and startActivity2 adds the
        // same flag again.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity2(intent);
    }
}
