/*
 * Turns an HTML string into styled text in which bare web addresses become links. A throwaway
 * TextView with web-URL autolinking finds the addresses, they are wrapped in anchor tags in the
 * raw HTML, and the result is parsed again.
 */
package com.fenrenix.cheese.util;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * 网页超链接文本处理工具类
 * <pre>
 * 
 * 该类可看作对Html类的封装，用于对html标签的处理
 * 
 * </pre>
 */
public class HtmlLinkUtil {

    public static Spanned toLinkedHtml(String htmlStr, Context appContext){
        
        TextView textView = new TextView(appContext);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setText(Html.fromHtml(htmlStr));
        
        CharSequence charText = textView.getText();
        // The cast assumes the TextView holds its text as a Spannable, which the span search
        // needs.
        Spannable spannableText = (Spannable) charText;
        URLSpan [] links = spannableText.getSpans(0, charText.length(), URLSpan.class); // 寻找网页链接
        
        String resultStr = htmlStr;
        Set<String> wrappedUrls = new HashSet<String>();
        
        for (int i = 0, count = links.length; i < count; ++i){
            String url = links[i].getURL();
            if((url.contains("http://") || url.contains("https://") || url.contains("rtsp://")) && wrappedUrls.add(url)){ // 仅处理web与流媒体链接
                resultStr =resultStr.replace(url, "<a href='"+url+"'>"+url+"</a>");
            }
        }

        return Html.fromHtml(resultStr);
    }
}
