/*
 * Scrolls LaunchChatFgm's recycler view when a letter is picked on the index bar: the adapter's
 * findInitialPosition gives the position for that letter, and the layout manager puts it at the
 * top with offset 0.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.support.v7.widget.LinearLayoutManager;

import com.fenrenix.cheese.ui.util.widget.AssortView;
import com.fenrenix.cheese.util.StringUtil;

class LaunchChatAssortListener implements AssortView.OnAssortTouchListener {

    final LaunchChatFgm fragment;

    LaunchChatAssortListener(final LaunchChatFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(String letter) {

        // Letters are ignored until chatAdapter exists.
        if (StringUtil.isEmpty(fragment.chatAdapter)) {
            return;
        }

        int position = fragment.chatAdapter.findInitialPosition(letter);

        // Scroll to specified position
        if (position != -1) {
            // The cast requires the recycler view to use a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onTouchReleased() {
    }
}
