/*
 * Click handler for the right channel of a two-column row. It opens ChannelDetailAct with the id
 * of item index * 2 + 1.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

class MyChannelRightClick implements View.OnClickListener {
    final MyChannelAdp adapter;
    final int index;
    final int limit;
    final int count;

    MyChannelRightClick(MyChannelAdp adp, int index, int limit, int count) {
        this.adapter = adp;
        this.index = index;
        this.limit = limit;
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        // The count check handles an odd-sized list. With count 5, row 2 has no right item because
        // 5 < 5 fails, so the tap does nothing.
        if (index <= limit && index * 2 + 1 < count) {
            Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);
            intent.putExtra("channel_id", ((ChannelEntity) adapter.getItem(index * 2 + 1)).id);
            adapter.startActivity(intent);
        }
    }
}
