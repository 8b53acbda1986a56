/*
 * Handles a report request's response: only code 200 shows the success toast, and every other
 * outcome is silent.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;
import com.fenrenix.cheese.util.DebugToast;

class ReportResultCallback extends RequestManager.RequestCallback {
    final LongCmtDetailAct activity;
    ReportResultCallback(LongCmtDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean success, int code, String response) {
        if (code == 200) {
            DebugToast.showToast("举报成功");
        }
    }
}
