/*
 * Handles the reply to publishing a timeline post. The progress dialog is closed first on every
 * reply; then a 200 shows a toast and calls discardAndFinish, while other statuses leave the
 * editor open.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class TimelinePublishCallBack extends RequestManager.RequestCallback {
    final TimelineEditAct activity;

    TimelinePublishCallBack(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean cache, int statusCode, String result) {
        activity.dismissProgressDialog();
        if (statusCode == 200) {
            DebugToast.showToast("发布时光流成功");
            activity.discardAndFinish();
        }
    }
}
