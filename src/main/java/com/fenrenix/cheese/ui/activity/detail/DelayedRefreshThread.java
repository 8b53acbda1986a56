/*
 * Debounces page changes in the image viewer. The thread records the current page index, sleeps
 * 500 ms, and posts an empty message to the handler only if the index is still the same.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.os.Handler;

class DelayedRefreshThread extends Thread {
    final ImagePageChangeListener owner;
    final Handler handler;

    DelayedRefreshThread(ImagePageChangeListener owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        int currentPage = owner.activity.currentIndex;

        try {
            sleep(500);
            // If the page changed during the wait, no message is sent.
            if (currentPage == owner.activity.currentIndex) {
                handler.sendEmptyMessage(0);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
