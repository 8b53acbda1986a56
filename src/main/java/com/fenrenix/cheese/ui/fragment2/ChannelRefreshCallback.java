/*
 * Replaces the channel adapter's whole list with the returned one, whatever the success flag; the
 * cast needs the fragment's adapter to be a ChannelAdp, or a ClassCastException is thrown.
 */
package com.fenrenix.cheese.ui.fragment2;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.apt.ChannelAdp;

import java.util.List;

class ChannelRefreshCallback extends ChannelEntity.ChannelEntityCallBack {

    final ChannelFgm fragment;

    ChannelRefreshCallback(ChannelFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestCallBack(boolean success, List<ChannelEntity> channelEntityList) {
        ChannelAdp adapter = (ChannelAdp) fragment.getAdapterInstance();
        adapter.setChannels(channelEntityList);
    }
}
