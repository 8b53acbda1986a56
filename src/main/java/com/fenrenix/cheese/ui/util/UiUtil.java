package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.graphics.Paint;

/**
 * 界面尺寸工具
 */
public class UiUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Baseline that centres a line of text drawn with paint between top and bottom.
     */
    public static int getTextBaseline(int top, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        return (top + bottom - fontMetrics.bottom - fontMetrics.top) / 2;
    }
}
