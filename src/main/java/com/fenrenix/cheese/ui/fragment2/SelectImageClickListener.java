/*
 * Opens the photo-source dialog when the cover area is tapped. ImagePickCallBack handles the
 * choice and reaches the fragment through this listener.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

//------------------- 封面模块 -------------------//

class SelectImageClickListener implements View.OnClickListener {

    final CreateChannelFgm fragment;

    SelectImageClickListener(CreateChannelFgm createchannelfgm) {
        fragment = createchannelfgm;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.getInstance().showPhotoSourceDialog(fragment.getBaseActivity(), new ImagePickCallBack(this));
    }
}
