/*
 * Forwards a tap on a conversation's checkbox area to the adapter's ChatListCallback as
 * onItemSelect, using the row position from the tag, and does nothing when no callback is set.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.view.View;

import com.fenrenix.cheese.entity.ChatListEntity;

class ChatListSelectClickListener implements View.OnClickListener
{
    final ChatListAdapter adapter;

    ChatListSelectClickListener(ChatListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        ChatListEntity entity = adapter.getItem(index);

        if(null != adapter.listener4)
        {
            adapter.listener4.onItemSelect(entity);
        }
    }
}
