/*
 * Handles a tap on a DetailCommentAdapter row. It parses the row position from the view's tag,
 * fetches that comment, and hands its user to the adapter's UserClickListener. If no listener is
 * set, the tap is ignored.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.entity.UserEntity;

class CommentRowClickListener implements View.OnClickListener {

    final DetailCommentAdapter adapter;

    CommentRowClickListener(DetailCommentAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        int position = Integer.parseInt(view.getTag().toString());
        BookCmt cmt = adapter.getItem(position);
        UserEntity userEntity = cmt.user;
        if (adapter.listener != null) {
            adapter.listener.onUserClick(userEntity);
        }
    }
}
