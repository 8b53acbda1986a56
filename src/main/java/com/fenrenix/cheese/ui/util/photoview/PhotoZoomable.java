/*
 * Contract for an image view that can be zoomed. Callers read and adjust three scale levels, the
 * current scale and the scale type, turn zooming on or off, decide whether the parent may take
 * over a drag at the image edge, register callbacks, read the display rectangle and zoom to a
 * scale around a point.
 */
package com.fenrenix.cheese.ui.util.photoview;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

/**
 * 可缩放
 *
 */
public interface PhotoZoomable {

    float getMinScale();

    float getMidScale();

    float getMaxScale();

    float getScale();

    ImageView.ScaleType getScaleType();

    void setAllowParentInterceptOnEdge(boolean allowParentIntercept);

    void setMinScale(float minScale);

    void setMidScale(float midScale);

    void setMaxScale(float maxScale);

    void setZoomable(boolean zoomable);

    void setOnLongClickListener(View.OnLongClickListener listener);

    void setOnMatrixChangeListener(PhotoViewListeners.MatrixChangeListener listener);

    void setOnPhotoTapListener(PhotoViewListeners.PhotoTapListener listener);

    void setOnViewTapListener(PhotoViewListeners.ViewTapListener listener);

    void setScaleType(ImageView.ScaleType scaleType);

    boolean isZoomable();

    RectF getDisplayRect();

    void zoomTo(float scale, float focalX, float focalY);

}
