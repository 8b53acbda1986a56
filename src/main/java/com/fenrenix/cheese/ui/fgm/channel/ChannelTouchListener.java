/*
 * Passes every touch on a channel tab's list to the host's ScrollCallBack as a scroll with zero
 * counts and the tab's page index, so the header position is recomputed.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.MotionEvent;
import android.view.View;

class ChannelTouchListener implements View.OnTouchListener {
    final ChannelBaseFgm fragment;

    ChannelTouchListener(ChannelBaseFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.scrollCallBack != null) {
            fragment.scrollCallBack.onScroll(fragment.getListView(), 0, 0, 0, fragment.page2);
        }
        // Returning false leaves the touch to the list, so it still scrolls normally.
        return false;
    }
}
