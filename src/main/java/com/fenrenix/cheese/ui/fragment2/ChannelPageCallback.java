/*
 * Passes one page of channels to the list adapter with the page captured at request time, without
 * checking the success flag.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class ChannelPageCallback extends ChannelEntity.ChannelEntityCallBack {
    final ChannelFgm fragment;
    final LoadCallback adapter;
    final int page;

    ChannelPageCallback(ChannelFgm fragment, LoadCallback adapter, int page) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean success, List<ChannelEntity> channelEntityList) {
        adapter.onDataLoaded(channelEntityList, page);
    }
}
