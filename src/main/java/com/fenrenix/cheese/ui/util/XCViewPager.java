/*
 * A ViewPager whose paging by touch can be turned off with setScrollable. Paging starts enabled.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XCViewPager extends ViewPager {

    private boolean scrollable = true;

    public XCViewPager(Context context) {
        super(context);
    }

    public XCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is off, returning false leaves the event unconsumed, so the pager does not
        // move.
        return scrollable ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, the pager does not intercept, so its child views get the whole
        // gesture.
        return scrollable ? super.onInterceptTouchEvent(event) : false;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
