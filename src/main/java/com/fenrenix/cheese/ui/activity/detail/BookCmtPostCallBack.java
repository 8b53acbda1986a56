/*
 * Handles the server reply to posting a book comment from CmtEditAct. On status 200 it clears the
 * draft, logs a tracking event when a book name is present, and parses the returned comment. It
 * then broadcasts the comment on the EventBus and closes the screen; any other status changes
 * nothing.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.BookCmt;
import com.fenrenix.cheese.event.CmtEditEvent;
import com.fenrenix.cheese.init.EventTracker;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

class BookCmtPostCallBack extends RequestManager.RequestCallback {
    final CmtEditAct activity;

    BookCmtPostCallBack(CmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean cache, int statusCode, String result) {
        if (statusCode == 200) {
            DebugToast.showToast("发布评论成功");
            activity.inputEdit.setText("");
            activity.content = "";

            if (!StringUtil.isEmpty(activity.bookName)) {
                EventTracker.trackEventKeyValues(activity.getApplicationContext(), "UserCmt_Click", new String[]{"bookName", activity.bookName});
            }

            BookCmt comment = BookCmt.getCmtByJson(result);
            // Subscribers receive the comment parsed from the response body.
            EventBus.getDefault().post(new CmtEditEvent(comment));
            activity.finish();
        }
    }
}
