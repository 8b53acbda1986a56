/*
 * Handles the response to a comment praise request from DetailCommentAdapter. On status 200 it
 * calls setPrice on its comment and redraws the adapter. Any other status changes nothing, and the
 * flag and body are ignored.
 */
package com.fenrenix.cheese.ui.adapter.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.BookCmt;

class PraiseCallback extends RequestManager.RequestCallback {

    final DetailCommentAdapter adapter;
    final BookCmt cmt;

    PraiseCallback(DetailCommentAdapter adapter, BookCmt cmt) {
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
