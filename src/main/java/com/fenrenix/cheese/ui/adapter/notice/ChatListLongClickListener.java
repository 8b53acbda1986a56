package com.fenrenix.cheese.ui.adapter.notice;

import android.view.View;

import com.fenrenix.cheese.entity.ChatListEntity;

class ChatListLongClickListener implements View.OnLongClickListener
{
    final ChatListAdapter adapter;

    ChatListLongClickListener(ChatListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        ChatListEntity entity = adapter.getItem(index);

        if(null != adapter.listener4)
        {
            adapter.listener4.onItemLongClick(entity);
            // Consume the event so no click follows the long press.
            return true;
        }
        // Without a listener the long click is left unconsumed.
        return false;
    }
}
