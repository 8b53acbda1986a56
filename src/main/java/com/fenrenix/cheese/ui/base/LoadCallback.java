package com.fenrenix.cheese.ui.base;

import java.util.List;

/**
 * Desc : 列表数据加载回调
 */
public interface LoadCallback {
    /**
     * @param dataList 加载到的数据
     * @param queryMode 请求时的页码或模式
     */
    void onDataLoaded(List dataList, int queryMode);
}
