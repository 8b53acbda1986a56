/*
 * A Gallery that turns each fling into a one-item step by simulating a d-pad key press.
 */
package com.fenrenix.advertising.until;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class AdGallery extends Gallery {

    public AdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 重写onFling来自定义前进后退动画
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 后退
        if (e2.getX() > e1.getX()) {
            // A rightward swipe steps back; equal x counts as forward.
            onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
        }
        // 前进
        else {
            onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }
        return true;
    }
}
