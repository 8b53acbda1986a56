/*
 * Selects a classify entry on click: the clicked view's tag, as a string, becomes the adapter's
 * selected value, any registered listener is told, and the list redraws. The clicked view must
 * carry a non-null tag.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.view.View;

class ChannelClassifyClickListener implements View.OnClickListener {
    final ChannelClassifyAdp adapter;

    ChannelClassifyClickListener(ChannelClassifyAdp adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedClassify = v.getTag().toString();
        if (adapter.listener != null) adapter.listener.onClassifySelected(adapter.selectedClassify);
        adapter.notifyDataSetChanged();
    }
}
