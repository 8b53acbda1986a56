/*
 * Singleton that stores strings in KvDb next to their save time and loads them asynchronously
 * through CacheLoadTask, which reports back through a CacheCallback.
 */
package com.fenrenix.cheese.api;

import com.fenrenix.cheese.db.KvDb;

public class CacheManager
{
    private static CacheManager instance;
    /**
     * Compared against milliseconds in isExpired, so the four-argument loadAsync call from the
     * shorter overload treats data older than 100 ms as expired.
     */
    private static final long DEFAULT_EXPIRY = 100L;

    private CacheManager() {}

    protected static synchronized CacheManager getInstance()
    {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    protected interface CacheCallback {
        void onResult(String data, boolean expired, boolean fromCache);
    }

    protected void loadAsync(String dataKey, String timeKey, CacheCallback callback)
    {
        loadAsync(dataKey, timeKey, DEFAULT_EXPIRY, callback);
    }

    protected void loadAsync(String dataKey, String timeKey, long expiryMs, CacheCallback callback)
    {
        new CacheLoadTask(this, dataKey, timeKey, expiryMs, callback).execute(new Void[0]);
    }

    protected void save(String dataKey, String timeKey, String data)
    {
        KvDb.save(dataKey, data);
        KvDb.save(timeKey, "" + System.currentTimeMillis());
    }

    final boolean isExpired(long timestamp, long expiryMs)
    {
        long now = System.currentTimeMillis();
        // For example, data saved at 1000 and checked at 1101 with an expiry of 100 gives 101 >
        // 100, so it is expired; a missing time read as 0 counts as expired for any expiry below
        // the current time.
        return now - timestamp > expiryMs;
    }
}
