/*
 * A TextView that skips its own click when a link inside it has just been fired.
 * AutoLinkMovementMethod sets the linkClicked flag during the same touch.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class AutoLinkTextView extends TextView {

    public boolean linkClicked;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // The method reports the click as handled, so the view's own click listener does not run.
        if (linkClicked)
            return true;
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clearing the flag before super passes the event on means it only records a link hit
        // during this touch.
        linkClicked = false;
        return super.onTouchEvent(event);
    }

}
