/*
 * On a long press, posts a ContentCopyEvent on the default EventBus with the text currently shown
 * in the holder's content view, leaving any handling to subscribers.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;

import com.fenrenix.cheese.event.ContentCopyEvent;

import de.greenrobot.event.EventBus;

/**
 * 慢评内容拷贝
 */
class ContentLongClickListener implements View.OnLongClickListener {

    final CardDetailAdp adapter;

    final CardDetailAdp.ViewHolder holder;

    ContentLongClickListener(CardDetailAdp adapter, CardDetailAdp.ViewHolder holder){

        this.adapter = adapter;

        this.holder = holder;

    }

    @Override
    public boolean onLongClick(View v) {

        // Reads the view's text at press time, not a stored card field.
        EventBus.getDefault().post(new ContentCopyEvent(holder.adapter_card_detail_content.getText().toString(),false));

        // Returning true consumes the long press so no click follows it.
        return true;

    }
}
