/*
 * Closes the tag dialog without changing selectedTags, so the tags picked so far stay chosen.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

class TagDialogCancelListener implements View.OnClickListener {

    final CreateChannelFgm fragment;

    TagDialogCancelListener(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    @Override
    public void onClick(View v) {
        fragment.tagDialog.dismiss();
    }
}
