/*
 * Runs on the handler's thread and refreshes the image viewer for the current page once the swipe
 * debounce has settled.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.os.Handler;
import android.os.Message;

class ImageRefreshHandler extends Handler {
    final ImagePageChangeListener owner;
    ImageRefreshHandler(ImagePageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.lastPosition != owner.activity.currentIndex) {// 滑动到新的位置才刷新控件
            // lastPosition is updated first, so later messages for the same page are ignored.
            owner.lastPosition = owner.activity.currentIndex;
            owner.activity.setCurrentIndex(owner.activity.currentIndex);
        }
    }
}
