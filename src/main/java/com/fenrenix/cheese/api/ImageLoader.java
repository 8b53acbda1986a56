/*
 * Singleton that loads images into ImageViews, mostly with Picasso. Most public methods end in
 * dispatchLoad, after adding a size suffix to the URL where the method calls for one and picking a
 * placeholder and options. dispatchLoad then chooses a circular, rounded-corner or plain Picasso
 * load, while two other methods hand the URL to UrlImageViewHelper instead. Each Picasso path
 * first clears Picasso's cache if it has grown large, and shows the placeholder directly for an
 * empty URL. Otherwise it reports the outcome through a Picasso callback that forwards to the
 * optional ImageLoadCallback.
 */
package com.fenrenix.cheese.api;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.makeramen.RoundedTransformationBuilder;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.util.StringUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.Transformation;

public class ImageLoader
{
    private static ImageLoader instance;
    private final int defaultSize = 400;
    private final String roundedCornerTag = "is-rounded-corner";
    private final String defaultType = "default";

    public static synchronized ImageLoader getInstance()
    {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Builds the query suffix appended to image URLs; for example, a width and height of 100 give
     * "?imageView2/0/w/100/h/100".
     */
    public static String buildResizeSuffix(int width, int height)
    {
        return String.format("?imageView2/0/w/%s/h/%s", new Object[] { Integer.valueOf(width), Integer.valueOf(height) });
    }

    public void loadBookCover(ImageView imageView, String baseUrl)
    {
        // Book images use default_book_icon as both placeholder and error image; the suffix size
        // is 100 here, and 200, 400 or 960 in the methods below.
        loadSized(imageView, baseUrl + buildResizeSuffix(100, 100), R.drawable.default_book_icon, 100);
    }

    public void loadBookThumbnail(ImageView imageView, String baseUrl) {
        loadSized(imageView, baseUrl + buildResizeSuffix(200, 200), R.drawable.default_book_icon, 200);
    }

    public void loadBookCoverWithRadius(ImageView imageView, String baseUrl, float radius)
    {
        loadSizedRounded(imageView, baseUrl + buildResizeSuffix(200, 200), R.drawable.default_book_icon, 200, radius);
    }

    public void loadBookLarge(ImageView imageView, String baseUrl) {
        loadSized(imageView, baseUrl + buildResizeSuffix(400, 400), R.drawable.default_book_icon, 400);
    }

    public void loadBookXLarge(ImageView imageView, String baseUrl) {
        loadSized(imageView, baseUrl + buildResizeSuffix(960, 960), R.drawable.default_book_icon, 960);
    }

    public void loadUserAvatar(ImageView imageView, String baseUrl) {
        // The avatar URL is used as given, without a size suffix, unlike loadUserThumbnail below;
        // both are loaded circular.
        loadSizedCircular(imageView, baseUrl, R.drawable.default_user_icon, 100, true);
    }

    public void loadUserThumbnail(ImageView imageView, String baseUrl) {
        loadSizedCircular(imageView, baseUrl + buildResizeSuffix(100, 100), R.drawable.default_user_icon, 100, true);
    }

    public void loadWithPlaceholder(ImageView imageView, String baseUrl, int resId) {
        // Always requests the 400 by 400 variant, with the caller's resource as placeholder.
        dispatchLoad(imageView, baseUrl + buildResizeSuffix(400, 400), resId, 400, -1.0F, false, null);
    }

    public void loadSized(ImageView imageView, String baseUrl, int resId, int size)
    {
        dispatchLoad(imageView, baseUrl, resId, size, -1.0F, false, null);
    }

    public void loadRounded(ImageView imageView, String baseUrl, int resId, float radius)
    {
        // Methods without a size argument pass 400.
        dispatchLoad(imageView, baseUrl, resId, 400, radius, false, null);
    }

    public void loadSizedRounded(ImageView imageView, String baseUrl, int resId, int size, float radius)
    {
        dispatchLoad(imageView, baseUrl, resId, size, radius, false, null);
    }

    public void loadCircular(ImageView imageView, String baseUrl, int resId, boolean circular)
    {
        // Passing circular false falls through to a plain load, because the radius is -1.
        dispatchLoad(imageView, baseUrl, resId, 400, -1.0F, circular, null);
    }

    public void loadSizedCircular(ImageView imageView, String baseUrl, int resId, int size, boolean circular)
    {
        dispatchLoad(imageView, baseUrl, resId, size, -1.0F, circular, null);
    }

    public void loadWithCallback(ImageView imageView, String baseUrl, int resId, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, 400, -1.0F, false, callback);
    }

    public void loadSizedWithCallback(ImageView imageView, String baseUrl, int resId, int size, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, size, -1.0F, false, callback);
    }

    public void loadRoundedWithCallback(ImageView imageView, String baseUrl, int resId, float radius, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, 400, radius, false, callback);
    }

    public void loadSizedRoundedWithCallback(ImageView imageView, String baseUrl, int resId, int size, float radius, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, size, radius, false, callback);
    }

    public void loadCircularWithCallback(ImageView imageView, String baseUrl, int resId, boolean circular, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, 400, -1.0F, circular, callback);
    }

    public void loadSizedCircularWithCallback(ImageView imageView, String baseUrl, int resId, int size, boolean circular, ImageLoadCallback callback)
    {
        dispatchLoad(imageView, baseUrl, resId, size, -1.0F, circular, callback);
    }

    public void loadUrlDrawable(ImageView imageView, String url, int defaultResId, int radius, int errorResId)
    {
        UrlImageViewHelper.setUrlDrawable(imageView, url, defaultResId);
    }

    public void loadUrlDrawableWithCallback(ImageView imageView, String url, int resId, int radius, UrlImageViewCallback callback)
    {
        UrlImageViewHelper.setUrlDrawable(imageView, url, resId, radius, callback);
    }

    /**
     * Circular takes precedence over radius, and the radius must be above 0 to give rounded
     * corners, so -1 selects the plain path. For example, circular true with radius 8 loads
     * circular, circular false with radius 8 loads rounded, and radius 0 loads plain.
     */
    private void dispatchLoad(ImageView imageView, String url, int resId, int size, float radius, boolean circular, ImageLoadCallback callback)
    {
        if (circular)
            loadPicassoCircular(imageView, url, resId, size, callback);
        else if (radius > 0.0F)
            loadPicassoRounded(imageView, url, resId, radius, callback);
        else
            loadPicasso(imageView, url, resId, size, callback);
    }

    private void loadPicasso(ImageView imageView, String url, int resId, int size, ImageLoadCallback callback)
    {
        // Runs before every Picasso load, including the empty-URL case.
        trimCacheIfNeeded();
        // An empty URL shows the resource at once and never calls the callback.
        if (StringUtil.isEmpty(url)) {
            imageView.setImageResource(resId);
        }
        else
            Picasso.with(Cheese.appContext)
                    .load(url)
                    .placeholder(resId)
                    .error(resId)
                    .into(imageView, new PicassoLoadCallback(this, callback));
    }

    private void loadPicassoRounded(ImageView imageView, String url, int resId, float radius, ImageLoadCallback callback)
    {
        trimCacheIfNeeded();
        if (StringUtil.isEmpty(url)) {
            imageView.setImageResource(resId);
        }
        else {
            // Rounds the corners by the given radius in dp with no border; oval false keeps the
            // shape rectangular rather than elliptical.
            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(0)
                    .borderWidthDp(0.0F)
                    .cornerRadiusDp(radius)
                    .oval(false)
                    .build();

            // The same resource serves as the placeholder while loading and as the error image;
            // RoundedLoadCallback receives the outcome.
            Picasso.with(Cheese.appContext)
                    .load(url)
                    .placeholder(resId)
                    .error(resId)
                    .transform(transformation)
                    .into(imageView, new RoundedLoadCallback(this, callback));
        }
    }

    private void loadPicassoCircular(ImageView imageView, String url, int resId, int size, ImageLoadCallback callback)
    {
        trimCacheIfNeeded();
        if (StringUtil.isEmpty(url)) {
            imageView.setImageResource(resId);
        }
        else {
            // Uses a fixed 300 dp corner radius instead of oval mode, applied after Picasso
            // resizes the image to 150 by 150.
            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(0)
                    .borderWidthDp(0.0F)
                    .cornerRadiusDp(300.0F)
                    .oval(false)
                    .build();

            Picasso.with(Cheese.appContext)
                    .load(url)
                    .placeholder(resId)
                    .error(resId)
                    .resize(150, 150)
                    .transform(transformation)
                    .into(imageView, new ImageLoadCallbackAlt(this, callback));
        }
    }

    private void trimCacheIfNeeded()
    {
        // The cache size is read through PicassoTools; above 10,000,000 the whole cache is cleared
        // rather than partly trimmed.
        long cacheSize = PicassoTools.getCacheSize(Picasso.with(Cheese.appContext));
        if (cacheSize > 10000000L)
            PicassoTools.clearCache(Picasso.with(Cheese.appContext));
    }

    /**
     * Receives true when Picasso loaded the image and false when it reported an error.
     */
    public static abstract interface ImageLoadCallback
    {
        public abstract void onResult(boolean paramBoolean);
    }
}
