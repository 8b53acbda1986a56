package com.fenrenix.cheese.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Requests the next page once scrolling stops near the end of the list.
 */
class RecyclerLoadMoreListener extends RecyclerView.OnScrollListener {
    final BaseRecyclerViewFragment fragment;
    final LinearLayoutManager layoutManager;

    RecyclerLoadMoreListener(BaseRecyclerViewFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !fragment.isRequesting && !fragment.isLastPage
                && fragment.adapter.getItemCount() <= layoutManager.findLastVisibleItemPosition() + 4) {
            fragment.setFooterShown(true);
            fragment.fetch(fragment.page + 1, 2);
        }
    }
}
