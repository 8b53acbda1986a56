/*
 * Opens the channel creation screen on click, but only when the adapter's login check passes.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.ui.act.CreateChannelAct;

/**
 * 频道新建点击事件
 */
class ChannelCreateClickListener implements View.OnClickListener {

    final ChannelAdp adapter;

    ChannelCreateClickListener(ChannelAdp adapter) {

        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {

        // A false login check opens nothing.
        if (adapter.checkLogin(adapter.getContext(), true, true)) {

            adapter.startActivity(new Intent(adapter.getContext(), CreateChannelAct.class));

        }

    }
}
