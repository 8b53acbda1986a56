/*
 * Bundles the list view, first visible item, visible count and total count, the same values an
 * AbsListView scroll callback gets, plus the index of a pager page.
 */
package com.fenrenix.cheese.event;

import android.widget.AbsListView;

/**
 * 我的页面ViewPager滑动后，关闭监听标签页面滑动
 */
public class MyChildSrcollEvent {

    public int firstVisibleItem;

    public int visibleItemCount;

    public int totalItemCount;

    public AbsListView view;

    /**
     * Index of the pager page this scroll belongs to, as passed in by the sender.
     */
    public int pagePosition;

    public MyChildSrcollEvent(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
        this.view = view;
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
        this.pagePosition = pagePosition;
    }
}
