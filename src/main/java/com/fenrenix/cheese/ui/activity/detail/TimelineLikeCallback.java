package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.api.RequestManager;

class TimelineLikeCallback extends RequestManager.RequestCallback {
    final TimelineDetailAct activity;

    TimelineLikeCallback(TimelineDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void requestCallBack(boolean b, int statusCode, String content) {
        // The like counts only on HTTP 200; the next tap then sends the opposite request.
        if (statusCode == 200) {
            activity.timeline.setPrice();
        }
    }
}
