/*
 * Handles the network refresh started after a cache read. A 200 response is stored under the
 * parent's data and time keys and then delivered. Any other code reaches the caller only if no
 * cached copy was delivered earlier, so cached data is not followed by an error.
 */
package com.fenrenix.cheese.api;

import com.fenrenix.cheese.util.StringUtil;

class RefreshCallback extends RequestManager.RequestCallback
{
    final boolean fromCache;
    final CacheWriteCallback parent;

    RefreshCallback(CacheWriteCallback parent, boolean fromCache) {
        this.parent = parent;
        this.fromCache = fromCache;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int httpCode, String result)
    {
        if (httpCode == 200) {
            String body = StringUtil.isEmpty(result) ? "" : result;
            // Saving resets the time key to now, so the next cache read within the expiry window
            // skips the network.
            CacheManager.getInstance().save(parent.dataKey, parent.timeKey, body);
            this.parent.callback.requestCallBack(isSuccess, httpCode, body);
        } else if (!this.fromCache) {
            String body = StringUtil.isEmpty(result) ? "" : result;
            this.parent.callback.requestCallBack(isSuccess, httpCode, body);
        }
    }
}
