package com.fenrenix.cheese.ui.util;

import android.widget.AbsListView;

/**
 * Links the lists of tab pages with a header shared above them.
 */
public interface ScrollCallBack {

    /**
     * Moves this page's list so its top lines up with a header showing height pixels.
     */
    void scrollHeaderTo(int height);

    /**
     * A page's list scrolled; page tells which tab page it is.
     */
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int page);
}
