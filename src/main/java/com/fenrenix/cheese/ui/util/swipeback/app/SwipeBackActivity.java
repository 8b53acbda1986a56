package com.fenrenix.cheese.ui.util.swipeback.app;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

/**
 * Activity that finishes when the user swipes right from its left edge. Mode 0 turns the
 * gesture off; any other mode turns it on.
 */
public class SwipeBackActivity extends FragmentActivity {

    private int swipeBackMode;
    private float downX = -1;

    public void setSwipeBackMode(int mode) {
        swipeBackMode = mode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackMode != 0) {
            int width = getWindow().getDecorView().getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Only a touch that starts on the left twentieth of the screen can swipe back.
                    downX = ev.getX() < width / 20f ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (downX >= 0 && ev.getX() - downX > width / 3f) {
                        downX = -1;
                        finish();
                        return true;
                    }
                    downX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
