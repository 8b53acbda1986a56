/*
 * Pager listener for ImageActivity. On each page selection it records the page in currentIndex and
 * starts a DelayedRefreshThread paired with a new ImageRefreshHandler; the scroll and state
 * callbacks do nothing.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final ImageActivity activity;
    int lastPosition;
    private final static int DELAY_MS = 500;

    ImagePageChangeListener(ImageActivity activity) {
        this.activity = activity;
        // -1 is a value no page index takes.
        lastPosition = -1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetpixs) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentIndex is set before the thread starts.
        activity.currentIndex = position;
        ImageRefreshHandler handler = new ImageRefreshHandler(this);
        new DelayedRefreshThread(this, handler).start();
    }
}
