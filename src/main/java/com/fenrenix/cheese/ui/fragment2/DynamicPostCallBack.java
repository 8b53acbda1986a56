/*
 * Passes a page of posts from a PostEntity request to the shared LoadCallback, with the position
 * fixed at construction.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.PostEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

/**
 * 文章列表回调
 */
class DynamicPostCallBack extends PostEntity.PostCallBack {

    final DynamicStateFgm fragment;
    final LoadCallback listCallBack;
    final int position;

    DynamicPostCallBack(DynamicStateFgm dynamicstatefgm, LoadCallback loadcallback, int i) {
        fragment = dynamicstatefgm;
        listCallBack = loadcallback;
        position = i;
    }

    @Override
    public void requestCallBack(boolean isSuccess, List<PostEntity> data) {
        // isSuccess is not checked, so the list goes on as received.
        listCallBack.onDataLoaded(data, position);
    }
}
