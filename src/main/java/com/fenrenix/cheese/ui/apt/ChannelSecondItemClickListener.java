/*
 * Opens the channel detail for the second channel of a two-per-row item, using the same row
 * mapping as ChannelItemClickListener but with index p*2+1.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.entity.ChannelEntity;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;

/**
 * 频道第二项点击事件监听
 */
class ChannelSecondItemClickListener implements View.OnClickListener{

    final ChannelAdp adapter;

    final int position;

    final int headCount;

    ChannelSecondItemClickListener(ChannelAdp adapter, int position, int headCount){

        this.adapter = adapter;

        this.position = position;

        this.headCount = headCount;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.getContext(), ChannelDetailAct.class);

        // Top rows read adapter.channels; later rows read the adapter's data after removing
        // headCount plus one from the position.
        if(position <= headCount){ // top

            // A row whose second slot is empty opens nothing; e.g. with 5 channels, row 2 needs
            // index 5, which is out of range.
            if(position * 2 + 1 < adapter.channels.size()) {

                intent.putExtra("channel_id", adapter.channels.get(position * 2 + 1).id);

                adapter.startActivity(intent);

            }

        }else{

            int index = position - headCount -1;

            if(index*2 + 1 < adapter.getData().size()) {

                intent.putExtra("channel_id", ((ChannelEntity) adapter.getItem(index * 2 + 1)).id);

                adapter.startActivity(intent);

            }

        }

    }

}
