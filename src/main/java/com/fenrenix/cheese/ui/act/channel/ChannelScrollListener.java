package com.fenrenix.cheese.ui.act.channel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ChannelScrollListener extends RecyclerView.OnScrollListener {
    final ChannelClassifyAct activity;
    final LinearLayoutManager layoutManager;

    ChannelScrollListener(ChannelClassifyAct act, LinearLayoutManager m) {
        activity = act;
        layoutManager = m;
    }

    /**
     * Requests page + 1 only when scrolling is idle (0), no load is running and more data is
     * expected. The item count is compared against layoutManager.findLastVisibleItemPosition() plus 4.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // load the next page once scrolling stops near the end of the list
        if (!activity.isLoading && !activity.noMoreData && activity.contentAdapter.getItemCount() <= (layoutManager.findLastVisibleItemPosition() + 4)
                && newState == 0) {
            activity.contentAdapter.setFooterShown(true);
            activity.loadChannels(activity.page + 1, activity.selectedTags);
        }
    }
}
