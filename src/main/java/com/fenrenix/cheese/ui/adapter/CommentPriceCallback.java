/*
 * Handles the response to a comment praise request from BookCommentAdapter. On status 200 it calls
 * setPrice on its comment and redraws the adapter. Any other status changes nothing, and the
 * boolean flag and response body are ignored.
 */
package com.fenrenix.cheese.ui.adapter;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.BookCmt;

class CommentPriceCallback extends RequestManager.RequestCallback {

    final BookCommentAdapter adapter;
    final BookCmt cmt;

    CommentPriceCallback(BookCommentAdapter adapter, BookCmt cmt) {
        this.adapter = adapter;
        this.cmt = cmt;
    }

    @Override
    public void requestCallBack(boolean b, int statusCode, String content) {
        if (statusCode == 200) {
            cmt.setPrice();
            adapter.notifyDataSetChanged();
        }
    }
}
