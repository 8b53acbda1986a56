package com.fenrenix.cheese.ui.base;

import java.util.List;

/**
 * Desc : ListView数据加载回调
 */

class ListViewDataCallback implements LoadCallback {
    final BaseListViewFragment fragment;

    ListViewDataCallback(BaseListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(List dataList, int queryMode) {
        fragment.onDataLoaded(queryMode, dataList);
    }
}
