/*
 * Finishes the fragment's hosting activity when the back button is tapped, so the whole screen
 * closes and not just this fragment.
 */
package com.fenrenix.cheese.ui.fgm.channel;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChannelDetailNewFgm fragment;

    BackClickListener(ChannelDetailNewFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getBaseActivity().finish();
    }
}
