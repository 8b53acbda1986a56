package com.fenrenix.cheese.ui.base;

import java.util.List;

/**
 * Desc : RecyclerView数据加载回调
 */

class RecyclerViewDataCallback implements LoadCallback {
    final BaseRecyclerViewFragment fragment;

    RecyclerViewDataCallback(BaseRecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(List dataList, int queryMode) {
        fragment.onDataLoaded(queryMode, dataList);
    }
}
