/*
 * Performs the deferred publish step of the timeline editor. If images are still pending, it
 * stops: it hides the progress dialog, asks the user to upload again and removes publishRunnable
 * from the handler. Otherwise it submits the comment.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;

class ImageSendRunnable implements Runnable {
    final TimelineEditAct activity;
    ImageSendRunnable(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtil.debug("===========send=========", "sendRunnable");
        if (!StringUtil.isEmpty(activity.pendingImages)) {
            activity.dismissProgressDialog();
            DebugToast.showToast("图片上传失败，请重新上传");
            activity.handler.removeCallbacks(activity.publishRunnable);
        } else {
            activity.submitComment();
        }
    }
}
