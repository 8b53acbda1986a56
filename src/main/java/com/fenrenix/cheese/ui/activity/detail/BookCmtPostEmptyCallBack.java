/*
 * Handles the reply to a comment post from CmtEditAct without parsing the response: on status 200
 * it clears the draft, posts a CmtEditEvent and closes the screen.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.event.CmtEditEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class BookCmtPostEmptyCallBack extends RequestManager.RequestCallback {
    final CmtEditAct activity;

    BookCmtPostEmptyCallBack(CmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean cache, int statusCode, String result) {
        if (statusCode == 200) {
            DebugToast.showToast("发布评论成功");
            activity.inputEdit.setText("");
            activity.content = "";
            // The event carries null instead of a parsed comment.
            EventBus.getDefault().post(new CmtEditEvent(null));
            activity.finish();
        }
    }
}
