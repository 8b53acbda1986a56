/*
 * Passes a channel-block reply to the expandable list's LoadCallback, paired with the tag the
 * request was made for.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import com.fenrenix.cheese.entity.ChannelBlockEntity;
import com.fenrenix.cheese.ui.base.LoadCallback;

import java.util.List;

class ChannelBlockCallBack implements ChannelBlockEntity.BlockEntityCallBack {
    final int position;
    final LoadCallback callback;
    final ChannelBlockFgm fragment;

    ChannelBlockCallBack(ChannelBlockFgm fragment, LoadCallback callback, int position) {
        this.fragment = fragment;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void requestCallBack(boolean success, List<ChannelBlockEntity> outList) {
        // success is not checked, so outList is handed on as given whatever the request outcome.
        callback.onDataLoaded(outList, position);
    }
}
