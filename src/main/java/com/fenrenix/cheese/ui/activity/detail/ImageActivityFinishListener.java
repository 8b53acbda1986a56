/*
 * Click listener that closes the given ImageActivity by calling finish, whatever view was clicked.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

class ImageActivityFinishListener implements View.OnClickListener {

    final ImageActivity activity;

    ImageActivityFinishListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
