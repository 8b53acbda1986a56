/*
 * Base for item renderers that fill a row view from one item of type T: subclasses implement
 * getItemView, and getView renders a single item as position 0 of a total of 1. It holds the
 * context and adapter that subclass factories assign, redraws the list through that adapter, and
 * starts activities from the held context.
 */
package com.fenrenix.cheese.ui.commonview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.adapter.ItemListAdapter;

/**
 * 通用 view bean
 *
 */
public abstract class BaseCommonView<T> {

    protected Context context;
    protected ItemListAdapter adapter;

    protected Context getContext() {
        return context;
    }

    protected ItemListAdapter getAdapter() {
        return adapter;
    }

    public abstract View getItemView(View contentItem, int position, int totalSize, T user);

    /**
     * refresh
     */
    public void refresh() {
        // Factories that take only a context never set an adapter, so refresh does nothing for
        // them.
        if (getAdapter() != null) {
            this.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * start jump
     */
    public void startIntent(Intent intent) {
        // The new-task flag lets a non-activity context, such as the application context, start an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public View getView(View contentItem, T card) {
        return getItemView(contentItem, 0, 1, card);
    }
}
