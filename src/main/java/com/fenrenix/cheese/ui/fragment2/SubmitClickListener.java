/*
 * On click, asks CreateChannelFgm to show its tag dialog; nothing else happens here.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final CreateChannelFgm fragment;

    SubmitClickListener(CreateChannelFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showTagDialog();
    }
}
