/*
 * Click handler for the left channel in a two-column row of the adapter's channel list. When the
 * row index is within limit, it opens ChannelDetailAct with that channel's id.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

class MyChannelLeftClick implements View.OnClickListener {
    final MyChannelAdp adapter;
    final int index;
    final int limit;

    MyChannelLeftClick(MyChannelAdp adp, int index, int limit) {
        this.adapter = adp;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public void onClick(View v) {

        // Each row holds two channels; the left one sits at index * 2
        if (index <= limit) {
            Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);
            // For row index 3 this reads item 6.
            intent.putExtra("channel_id", ((ChannelEntity) adapter.getItem(index * 2)).id);
            adapter.startActivity(intent);
        }
    }
}
