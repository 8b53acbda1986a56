/*
 * Offers to save a viewer image on long press. It shows a confirm dialog on the pager adapter's
 * activity and keeps the PhotoView and image URL for SaveImageDialogListener to use.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;
import uk.co.senab.photoview.PhotoView;

class ImageLongClickListener implements View.OnLongClickListener {
    final ImageActivity.ImagePagerAdapter host;
    final PhotoView photoView;
    final String imageUrl;

    ImageLongClickListener(ImageActivity.ImagePagerAdapter host, PhotoView photoView, String imageUrl) {
        this.host = host;
        this.photoView = photoView;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLongClick(View v) {
        DialogHelper.getInstance().showConfirmDialog(host.activity, "保存图片", "是否保存图片？", "否", "是", new SaveImageDialogListener(this));
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
