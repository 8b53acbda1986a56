/*
 * Adapts a Picasso load callback to an ImageLoader.ImageLoadCallback, reporting true to the
 * listener when the load succeeds and false when it fails.
 */
package com.fenrenix.cheese.api;

import com.squareup.picasso.Callback;

class RoundedLoadCallback implements Callback {
    final ImageLoader owner;
    final ImageLoader.ImageLoadCallback listener;

    RoundedLoadCallback(ImageLoader owner, ImageLoader.ImageLoadCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // A null listener is allowed, and the outcome is then dropped.
        if (listener != null) {
            listener.onResult(true);
        }
    }

    @Override
    public void onError() {
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
