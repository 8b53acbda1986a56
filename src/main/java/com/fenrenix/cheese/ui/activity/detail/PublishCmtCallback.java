/*
 * Finishes publishing a long comment. On a 200 response it shows a success toast, parses the
 * returned comment, broadcasts it on the default EventBus and closes the editor.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.entity.LongCmtEntity;
import com.fenrenix.cheese.event.LongCmtEvent;
import com.fenrenix.cheese.util.DebugToast;

import de.greenrobot.event.EventBus;

class PublishCmtCallback extends RequestManager.RequestCallback {
    final LongCmtEditAct activity;
    PublishCmtCallback(LongCmtEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String response) {
        // Non-200 codes do nothing, so the editor stays open.
        if (code == 200) {
            DebugToast.showToast("发布书评成功");
            LongCmtEntity resultEntity = LongCmtEntity.getLongCmtByJson(response);
            // The event is posted before finish, so subscribers receive the new comment while this
            // screen still exists.
            EventBus.getDefault().post(new LongCmtEvent(resultEntity));
            activity.finish();
        }
    }
}
