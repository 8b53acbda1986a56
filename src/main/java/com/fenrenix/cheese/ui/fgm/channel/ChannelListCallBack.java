/*
 * Forwards a channel list response to the load listener captured at request time, together with
 * the page value fixed when the request started. The ret flag is ignored, so failed and successful
 * requests reach the listener alike.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class ChannelListCallBack extends ChannelEntity.ChannelEntityCallBack {
    final ChannelListFgm fragment;
    final LoadCallback listener;
    final int page;

    ChannelListCallBack(ChannelListFgm fragment, LoadCallback listener, int page) {
        this.fragment = fragment;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void requestCallBack(boolean ret, List<ChannelEntity> channels) {
        listener.onDataLoaded(channels, page);
    }
}
