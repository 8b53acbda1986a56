/*
 * Writes a bitmap to disk once the image loader delivers it. The bitmap is saved to the path built
 * by the dialog listener, the user sees a toast with that path, and the path is passed to
 * ImageUtil.scanMediaFile with the viewer activity as context.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;

class SaveImageCallback implements UrlImageViewCallback {
    final SaveImageDialogListener saveListener;
    final StringBuffer savePath;

    SaveImageCallback(SaveImageDialogListener saveListener, StringBuffer savePath) {
        this.saveListener = saveListener;
        this.savePath = savePath;
    }

    @Override
    public void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache) {
        // Each toString call on the StringBuffer yields the same path, so save, toast and scan all
        // use one file name.
        ImageUtil.saveBitmap(loadedBitmap, savePath.toString());
        DebugToast.showToast("以保存到" + savePath.toString());
        // The context is reached through the chain of listeners back to the pager adapter's
        // activity.
        ImageUtil.scanMediaFile(saveListener.longClickListener.host.activity, savePath.toString());
    }
}
