/*
 * Clears the picked channel cover by nulling coverImage and hiding both the preview image and its
 * cancel button.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class CancelImageClickListener implements View.OnClickListener {

    final CreateChannelFgm fragment;

    CancelImageClickListener(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    @Override
    public void onClick(View v) {
        // The cover is reset in the fragment's state as well as in the views.
        fragment.coverImage = null;
        fragment.fgm_channel_edit_img.setVisibility(View.GONE);
        fragment.fgm_channel_edit_img_cancel.setVisibility(View.GONE);
    }
}
