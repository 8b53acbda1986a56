/*
 * Click handler that starts a search by calling the channel search fragment's search method.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final ChannelSearchFgm fragment;

    SearchClickListener(ChannelSearchFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.search();
    }
}
