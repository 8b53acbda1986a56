/*
 * Supplies drawables for Html image tags in channel detail text, treating each image source string
 * as a drawable resource id.
 */
package com.fenrenix.cheese.ui.apt;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 帖子详情图片显示
 */
class ChannelDetailImageGetter implements Html.ImageGetter {

    final ChannelDetailAdp adapter;

    ChannelDetailImageGetter(ChannelDetailAdp adapter){

        this.adapter =adapter;

    }

    @Override
    public Drawable getDrawable(String s) {

        // A source that is not a decimal integer throws NumberFormatException.
        int id = Integer.parseInt(s);

        Drawable drawable = adapter.getContext().getResources().getDrawable(id);

        // Without bounds a drawable is zero by zero and draws nothing; intrinsic size keeps it
        // unscaled.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        return drawable;

    }
}
