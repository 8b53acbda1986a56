/*
 * Forwards Picasso's load outcome to an optional ImageLoadCallback, reporting true on success and
 * false on error; with a null callback both events are ignored.
 */
package com.fenrenix.cheese.api;

import com.squareup.picasso.Callback;

class PicassoLoadCallback implements Callback
{
    final ImageLoader manager;
    final ImageLoader.ImageLoadCallback callback;

    PicassoLoadCallback(ImageLoader manager, ImageLoader.ImageLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess()
    {
        if (this.callback != null)
            this.callback.onResult(true);
    }

    @Override
    public void onError()
    {
        if (this.callback != null)
            this.callback.onResult(false);
    }
}
