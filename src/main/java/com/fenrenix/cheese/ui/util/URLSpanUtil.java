package com.fenrenix.cheese.ui.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * 链接样式: 文本中的链接不加下划线
 */
public class URLSpanUtil {

    /**
     * Replaces each URLSpan in the view's text with one drawn without underline. Editable text is
     * changed in place, so text watchers do not run again.
     */
    public static void applyUrlSpans(TextView textView) {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new NoUnderlineSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (spannable != text) {
            textView.setText(spannable);
        }
    }

    static class NoUnderlineSpan extends URLSpan {

        NoUnderlineSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
