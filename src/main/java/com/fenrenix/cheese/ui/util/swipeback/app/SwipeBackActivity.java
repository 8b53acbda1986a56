package com.fenrenix.cheese.ui.util.swipeback.app;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity that finishes when the user swipes right from its left edge. Mode 0 turns the
 * gesture off; any other mode turns it on.
 */
public class SwipeBackActivity extends FragmentActivity {

    private int swipeBackMode;
    private float downX = -1;
    private boolean autoHideKeyboard = true;

    public void setSwipeBackMode(int mode) {
        swipeBackMode = mode;
    }

    /**
     * On by default: a touch outside the focused view closes the soft keyboard.
     */
    public void setAutoHideKeyboard(boolean autoHide) {
        autoHideKeyboard = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        if (autoHideKeyboard && focus != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            focus.getGlobalVisibleRect(rect);
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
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
