/*
 * Draws a vertical index of the letters A to Z plus # and reports which one the finger is on.
 * Touch events map the y coordinate to a row index; entering a new row notifies the
 * OnAssortTouchListener, and lifting the finger reports a release and clears the selection, each
 * followed by a redraw. onDraw splits the height into equal rows and centers each letter in its
 * row.
 */
package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.UiUtil;

public class AssortView extends View
{
    private OnAssortTouchListener listener;

    /**
     * 27 entries; both the touch mapping and the drawn rows take their row count from this length.
     */
    private String[] letters = { "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#" };

    Paint paint = new Paint();
    /**
     * Row under the finger, or -1 with no active touch; it may hold an out-of-range value while
     * the finger is outside the view.
     */
    int selectedIndex = -1;

    public AssortView(Context context) {
        super(context);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true); //抗锯齿
        paint.setColor(Color.BLUE);
        paint.setTextSize(UiUtil.dp2px(getContext(), 14.0F));
    }

    public AssortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnAssortTouchListener(OnAssortTouchListener onAssortTouchListener) {
        listener = onAssortTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        final int oldSelected = selectedIndex;
        // Row from touch height, e.g. height 540 and y 100 gives 100 / 540 * 27 = 5, which is F;
        // the int cast truncates toward zero, so y slightly above the top still yields 0.
        final int newSelected = (int) (y / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null && newSelected >= 0 && newSelected < letters.length) {
                    listener.onLetterSelected(letters[newSelected]);
                }
                selectedIndex = newSelected;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves notify only when the row changes, so sliding within one letter reports it
                // once.
                if (listener != null && oldSelected != newSelected
                        && newSelected >= 0 && newSelected < letters.length) {
                    listener.onLetterSelected(letters[newSelected]);
                }
                selectedIndex = newSelected;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if(listener != null) listener.onTouchReleased();
                selectedIndex = -1;
                break;
            }
        }

        invalidate();
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        // Integer division: height 550 gives rows of 20 pixels and leaves the last 10 pixels
        // without a letter.
        int singleHeight = height / letters.length;

        for(int i = 0; i < letters.length; i++){

            Rect rect = new Rect(0, i * singleHeight, width, i * singleHeight + singleHeight);
            int baseLine = UiUtil.getTextBaseline(rect.top, rect.bottom, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            if (selectedIndex == i) {
                paint.setColor(getResources().getColor(R.color.paint_head_text_color));
            } else {
                paint.setColor(getResources().getColor(R.color.paint_head_text_color));
            }
            canvas.drawText(letters[i], rect.centerX(), baseLine, paint);
        }
    }

    public void clearSelection() {
        selectedIndex = -1;
        invalidate();
    }

    public interface OnAssortTouchListener {
        void onLetterSelected(String letter);
        void onTouchReleased();
    }
}
