/*
 * Finishes the activity hosting the channel detail fragment on any click of the view it is
 * attached to.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class ChannelDetailViewListener implements View.OnClickListener {

    final ChannelDetailFgm fragment;

    ChannelDetailViewListener(ChannelDetailFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
