package com.fenrenix.cheese.ui.base;

import java.util.List;

/**
 * Desc : ListView数据加载回调
 */

class ExpandableDataCallback implements LoadCallback {
    final BaseExpandableListViewFragment fragment;

    ExpandableDataCallback(BaseExpandableListViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument order is swapped: the callback takes the list first, the fragment takes the mode
     * first.
     */
    @Override
    public void onDataLoaded(List dataList, int queryMode) {
        fragment.onDataLoaded(queryMode, dataList);
    }
}
