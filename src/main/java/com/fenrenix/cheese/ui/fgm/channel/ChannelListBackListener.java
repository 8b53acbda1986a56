/*
 * Click handler for the channel list's empty view that finishes the hosting activity, closing the
 * whole screen.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

class ChannelListBackListener implements View.OnClickListener {
    final ChannelListFgm fragment;

    ChannelListBackListener(ChannelListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
