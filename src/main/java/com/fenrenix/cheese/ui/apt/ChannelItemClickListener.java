/*
 * Opens the channel detail for the first channel shown in a two-per-row list item.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

/**
 * 频道项点击事件
 */
class ChannelItemClickListener implements View.OnClickListener{

    final ChannelAdp adapter;

    final int position;

    final int headCount;

    ChannelItemClickListener(ChannelAdp adapter, int position, int headCount){

        this.adapter = adapter;

        this.position = position;

        this.headCount = headCount;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);

        // Each row holds two channels, so row p maps to index p*2; rows up to headCount read
        // adapter.channels, later rows subtract headCount plus one first and read the adapter's
        // items, e.g. position 5 with headCount 2 gives index 2 and item 4.
        if(position <= headCount){ // top

            ChannelEntity entity = adapter.channels.get(position * 2);

            intent.putExtra("channel_id", adapter.channels.get(position*2).id);

            adapter.startActivity(intent);

        }else{

            int index = position - headCount -1;

            intent.putExtra("channel_id", ((ChannelEntity) adapter.getItem(index * 2)).id);

            adapter.startActivity(intent);

        }

    }
}
