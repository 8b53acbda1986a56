/*
 * Opens the photo-source dialog for the timeline editor and passes the choice to
 * ImagePickOptionListener.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class TimelineImagePickClickListener implements View.OnClickListener {
    final TimelineEditAct activity;
    TimelineImagePickClickListener(TimelineEditAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.getInstance().showPhotoSourceDialog(activity, new ImagePickOptionListener(this));
    }
}
