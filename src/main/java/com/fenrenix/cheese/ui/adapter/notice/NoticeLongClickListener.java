/*
 * Forwards a long press on a notice row to the adapter's listener2 callback with that row's
 * entity, and leaves the event unconsumed when no callback is set.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.view.View;

import com.fenrenix.cheese.entity.NoticeListEntity;

class NoticeLongClickListener implements View.OnLongClickListener {

    final NoticeListAdapter adapter;

    NoticeLongClickListener(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        int index = Integer.parseInt(v.getTag().toString());
        NoticeListEntity entity = adapter.getItem(index);

        if (adapter.listener2 != null) {
            adapter.listener2.onItemLongClick(entity);
            // Consume the event so no click follows the long press.
            return true;
        }

        return false;
    }
}
