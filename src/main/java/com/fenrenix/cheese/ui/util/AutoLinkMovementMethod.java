/*
 * A link movement method for text views. On ACTION_DOWN it selects the text of the ClickableSpan
 * under the finger, and on ACTION_UP it fires that span's onClick. Any other touch action goes to
 * Touch, which handles scrolling. When a link is hit inside an AutoLinkTextView, it sets that
 * view's linkClicked flag, so the view's performClick does not fire a click of its own.
 * getInstance hands out one shared instance.
 */
package com.fenrenix.cheese.ui.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class AutoLinkMovementMethod extends LinkMovementMethod {

    static AutoLinkMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        boolean eventHandlered = false;

        // Only down and up are matched against links; moves and cancels go to the else branch.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int screenX = (int) event.getX();
            int screenY = (int) event.getY();

            // Remove padding
            int widgetX = screenX - widget.getTotalPaddingLeft();
            int widgetY = screenY - widget.getTotalPaddingTop();

            // Remove scroll
            widgetX += widget.getScrollX();
            widgetY += widget.getScrollY();

            Layout layout = widget.getLayout();
            // This turns the touch point into a character offset in the text. For example, a tap
            // 10px from the left with 5px of left padding and no scroll lands at x 5.
            int line = layout.getLineForVertical(widgetY);
            int off = layout.getOffsetForHorizontal(line, widgetX);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            // If several spans cover this offset, only the first one is used.
            if (links.length != 0) {

                if (action == MotionEvent.ACTION_UP) {

                    links[0].onClick(widget);

                } else if (action == MotionEvent.ACTION_DOWN) {

                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));

                }

                eventHandlered = true;
                // The flag is reset when the view's next onTouchEvent starts.
                if (widget instanceof AutoLinkTextView)
                    ((AutoLinkTextView) widget).linkClicked = true;
            } else {

                Selection.removeSelection(buffer);
                super.onTouchEvent(widget, buffer, event);
            }
        } else
            eventHandlered = Touch.onTouchEvent(widget, buffer, event);

        return eventHandlered;
    }

    /**
     * The instance is created lazily on first call and reused after that.
     */
    public static AutoLinkMovementMethod getInstance() {

        if (instance == null)
            instance = new AutoLinkMovementMethod();

        return instance;
    }

}
