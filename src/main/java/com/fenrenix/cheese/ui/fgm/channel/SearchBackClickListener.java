/*
 * Click handler for the channel search screen that finishes the hosting activity, closing the
 * whole screen.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final ChannelSearchFgm fragment;

    SearchBackClickListener(ChannelSearchFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
