/*
 * Opens the channel classify screen when clicked. No extras are passed, and the activity is
 * started through the owning adapter.
 */
package com.fenrenix.cheese.ui.apt.channel;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.channel.ChannelClassifyAct;

/**
 * 跳转到频道分类页的click事件
 */
class ClassifyOpenClickListener implements android.view.View.OnClickListener {

    final Channel2Adp adapter;

    ClassifyOpenClickListener(Channel2Adp adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only the target class is set, since the screen needs no arguments from this row.
        Intent i = new Intent(adapter.getContext(), ChannelClassifyAct.class);
        adapter.startActivity(i);
    }
}
