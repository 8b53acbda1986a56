/*
 * Receives a page of channels requested by loadChannels and applies it to ChannelClassifyAct,
 * clearing the loading flag, the refresh spinner and the footer in every case.
 */
package com.fenrenix.cheese.ui.act.channel;

import com.fenrenix.cheese.entity.ChannelEntity;

import java.util.List;

class ChannelLoadCallback extends ChannelEntity.ChannelEntityCallBack {
    final ChannelClassifyAct activity;
    final int                page;

    ChannelLoadCallback(ChannelClassifyAct act, int p) {
        activity = act;
        page = p;
    }

    @Override
    public void requestCallBack(boolean result, List<ChannelEntity> channelServers) {
        activity.isLoading = false;
        activity.refreshWidget.setRefreshing(false);
        activity.contentAdapter.setFooterShown(false);
        // On a null result, page and noMoreData keep their old values, so the same page can be
        // requested again.
        if (channelServers == null) {
            return;
        }
        activity.page = page;
        // A page of 20 counts as full: 20 items leave more to load, while 13 sets noMoreData and
        // scroll loading stops.
        activity.noMoreData = (channelServers.size() < 20);
        // Page 1 replaces the list; later pages extend it.
        if (page == 1) {
            activity.contentAdapter.setData(channelServers);
        } else {
            activity.contentAdapter.appendData(channelServers);
        }
    }
}
