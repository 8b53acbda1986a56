/*
 * Treats each img source in HTML text as a numeric drawable resource id. It loads that drawable
 * through the card adapter's Context and gives it bounds for inline drawing.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 将Html中img的source当作drawable资源id加载
 */
class ResourceImageGetter implements Html.ImageGetter {

    final ChannelCardAdp adapter;

    ResourceImageGetter(ChannelCardAdp adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The source must be a decimal id. Any other text throws NumberFormatException from
        // parseInt.
        int id = Integer.parseInt(source);
        Drawable drawable = adapter.getContext().getResources().getDrawable(id);
        // Drawables from resources start with empty bounds. Setting them to the intrinsic size
        // lets the image actually show in the text.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
