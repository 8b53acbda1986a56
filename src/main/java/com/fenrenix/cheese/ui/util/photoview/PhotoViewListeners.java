package com.fenrenix.cheese.ui.util.photoview;

/**
 * Listener types a PhotoZoomable accepts.
 */
public final class PhotoViewListeners {

    private PhotoViewListeners() {
    }

    /**
     * Told when the display matrix changes.
     */
    public interface MatrixChangeListener {
    }

    /**
     * Told of a tap on the photo.
     */
    public interface PhotoTapListener {
    }

    /**
     * Told of a tap anywhere on the view.
     */
    public interface ViewTapListener {
    }
}
