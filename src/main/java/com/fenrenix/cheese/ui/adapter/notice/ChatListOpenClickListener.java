/*
 * Opens the chat screen for a tapped conversation, first clearing its unread count when it has
 * one.
 */
package com.fenrenix.cheese.ui.adapter.notice;

import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.event.NewNoticeEvent;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;

import de.greenrobot.event.EventBus;

class ChatListOpenClickListener implements View.OnClickListener
{
    final ChatListAdapter adapter;

    ChatListOpenClickListener(ChatListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int index = Integer.parseInt(v.getTag().toString());
        ChatListEntity entity = adapter.getItem(index);

        // Only an entry with unread messages lowers the global unread total, posts NewNoticeEvent,
        // saves num 0 through Db4o and redraws the list, so the badge disappears at once and the
        // stored entry matches what is shown.
        if(entity.num > 0)
        {
            //修改未读条数
            AppPrefs.updateUnreadCharNum(false, entity.num);

            EventBus.getDefault().post(new NewNoticeEvent());   //广播新的私信事件
            entity.num = 0;
            Db4o.save(entity);
            adapter.notifyDataSetChanged();
        }

        // The intent is built on the application context, so FLAG_ACTIVITY_NEW_TASK is set; the
        // entry itself travels as the chat-intent extra.
        Intent chat =  new Intent(adapter.getContext().getApplicationContext(), ChatAct.class);
        chat.putExtra("chat-intent", entity);
        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.startActivity2(chat);
    }
}
