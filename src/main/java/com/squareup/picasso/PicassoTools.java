package com.squareup.picasso;

/**
 * The app's own helper in Picasso's package, to reach Picasso's package-private memory cache:
 * its size and clearing it.
 */
public class PicassoTools {

    public static long getCacheSize(Picasso picasso) {
        return picasso.cache.size();
    }

    public static void clearCache(Picasso picasso) {
        picasso.cache.clear();
    }
}
