package com.fenrenix.cheese.ui.adapter;

import android.content.Context;

/**
 * 动态相关列表的适配器基类
 */
public abstract class TimelineAdapter<T> extends ItemListAdapter<T> {

    public TimelineAdapter(Context context) {
        super(context);
    }
}
