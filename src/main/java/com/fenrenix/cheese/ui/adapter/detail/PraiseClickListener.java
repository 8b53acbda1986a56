/*
 * Handles a tap on a comment's like area. It parses the row position from the view's tag, fetches
 * that comment, and passes it to DetailCommentAdapter.praiseComment.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import android.view.View;

import com.fenrenix.cheese.entity.BookCmt;

class PraiseClickListener implements View.OnClickListener {

    final DetailCommentAdapter adapter;

    PraiseClickListener(DetailCommentAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        int position = Integer.parseInt(view.getTag().toString());
        BookCmt cmt = adapter.getItem(position);
        adapter.praiseComment(cmt);
    }
}
