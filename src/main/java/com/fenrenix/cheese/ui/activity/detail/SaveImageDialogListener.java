/*
 * Carries out an image save from the confirm dialog. The save work runs in onCancel, while
 * onSelect does nothing. It builds a path in the cheeseRead folder under external storage, named
 * by the current time, and then loads the image URL again into the PhotoView through ImageLoader.
 * A SaveImageCallback then writes the bitmap to that path.
 */
package com.fenrenix.cheese.ui.activity.detail;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.util.DialogHelper;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.fenrenix.cheese.api.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageDialogListener implements DialogHelper.Callback2 {
    final ImageLongClickListener longClickListener;
    SaveImageDialogListener(ImageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onSelect(String result) {
        // Nothing
    }

    @Override
    public void onCancel() {
        String path = ImageUtil.getExternalStoragePath();
        // Without an external storage path nothing is loaded, and the user is told no SD card was
        // found.
        if (!StringUtil.isEmpty(path)) {
            StringBuffer savePath = new StringBuffer()
                    .append(ImageUtil.getExternalStoragePath())
                    .append("/cheeseRead/")
                    .append(new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()) + ".jpg");
            // The image is fetched through ImageLoader instead of being read from the view, and
            // the callback saves it once a bitmap arrives.
            ImageLoader.getInstance().loadUrlDrawableWithCallback(longClickListener.photoView,
                    longClickListener.imageUrl, R.drawable.default_book_icon, 1000, new SaveImageCallback(this, savePath));
        } else {
            DebugToast.showToast("没找到SD卡");
        }
    }
}
