/*
 * Wraps a RequestCallback so that a response is stored in KvDbUtil under "chat_msg-" plus the
 * cache key before the result is passed on unchanged. A response is stored only when it is a 200
 * with a non-empty body and both page and until are 0; the delegate always runs afterwards.
 */
package com.fenrenix.cheese.api;

import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.util.StringUtil;

class CacheRequestCallback extends RequestManager.RequestCallback
{
    final ApiClient cacheManager;
    final long page;
    final long until;
    final String cacheKey;
    final RequestManager.RequestCallback delegate;

    CacheRequestCallback(ApiClient cacheManager, long page, long until, String cacheKey, RequestManager.RequestCallback delegate) {
        this.cacheManager = cacheManager;
        this.page = page;
        this.until = until;
        this.cacheKey = cacheKey;
        this.delegate = delegate;
    }

    @Override
    public void requestCallBack(boolean isSuccess, int httpCode, String result)
    {
        if ((httpCode == 200) &&
                (!StringUtil.isEmpty(result)) &&
                (page == 0L) &&
                (until == 0L)) {
            KvDbUtil.save("chat_msg-" + cacheKey, result);
        }
        delegate.requestCallBack(isSuccess, httpCode, result);
    }
}
