/*
 * Reads a cached string and its save time from KvDb on a background thread, then on the UI thread
 * tells a CacheManager.CacheCallback whether data was found and whether it has expired according
 * to CacheManager.isExpired. readCache sets the expired field before notifyResult reads it,
 * because AsyncTask runs onPostExecute only after doInBackground returns.
 */
package com.fenrenix.cheese.api;

import android.os.AsyncTask;

import com.fenrenix.cheese.db.KvDb;
import com.fenrenix.cheese.util.StringUtil;

class CacheLoadTask extends AsyncTask<Void, Void, String>
{
    final CacheManager cacheManager;
    final String dataKey;
    final String timeKey;
    final long expiryMillis;
    final CacheManager.CacheCallback callback;
    /**
     * Stays true when no data is found, so an empty read reports expired and the caller goes to
     * the network.
     */
    boolean expired = true;

    CacheLoadTask(CacheManager cacheManager, String dataKey, String timeKey, long expiryMillis, CacheManager.CacheCallback callback) {
        this.cacheManager = cacheManager;
        this.dataKey = dataKey;
        this.timeKey = timeKey;
        this.expiryMillis = expiryMillis;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params)
    {
        return readCache(params);
    }

    @Override
    protected void onPostExecute(String result)
    {
        notifyResult(result);
    }

    protected String readCache(Void[] params)
    {
        String result = KvDb.read(dataKey);

        if (!StringUtil.isEmpty(result)) {
            String timestampStr = KvDb.read(timeKey);
            long timestamp = Long.parseLong(StringUtil.isEmpty(timestampStr) ? "0" : timestampStr);
            expired = cacheManager.isExpired(timestamp, expiryMillis);
        }

        return result;
    }

    protected void notifyResult(String result) {
        callback.onResult(result, expired, !StringUtil.isEmpty(result));
    }
}
