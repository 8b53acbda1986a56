/*
 * Continues a long-comment publish after a URL check. It keeps the book id, tags and content
 * captured when the check started, and it publishes them only if the link was judged valid.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.UrlChecker;

import java.util.List;

class LinkCheckCallback implements UrlChecker.ResultCallback {
    final LongCmtEditAct activity;
    final String bookId;
    final List tags;
    final String content;
    LinkCheckCallback(LongCmtEditAct activity, String bookId, List tags, String content) {
        this.activity = activity;
        this.bookId = bookId;
        this.tags = tags;
        this.content = content;
    }

    @Override
    public void onResult(boolean valid) {
        if (valid) {
            // The keyboard is hidden through titleEdit's window token before publishing.
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.titleEdit.getWindowToken(), 0);
            // The values captured at check time are used, so edits made during the check are not
            // included.
            activity.publish(bookId, tags, content);
        } else {
            // An invalid link only shows a toast, and the editor stays open with its input intact.
            DebugToast.showToast("请输入合法的链接地址");
        }
    }
}
