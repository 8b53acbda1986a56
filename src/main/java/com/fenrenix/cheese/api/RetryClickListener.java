/*
 * Resends a failed request, stored as a RequestEntity by showRetry, when its progress view is
 * tapped.
 */
package com.fenrenix.cheese.api;

import android.view.View;

import com.fenrenix.cheese.Cheese;
import com.fenrenix.cheese.entity.RequestEntity;

class RetryClickListener implements View.OnClickListener
{
    final RequestManager manager;
    final RequestEntity entity;

    RetryClickListener(RequestManager manager, RequestEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void onClick(View v)
    {
        // Goes through the non-cache request path with the stored progress view, so showLoading
        // registers the entity again and a later failure can offer another retry.
        manager.request(Cheese.appContext,
                entity.url,
                entity.jsonObject,
                entity.map,
                entity.progressView,
                entity.progressMsg,
                entity.cheeseRequestCallback
        );
    }
}
