package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.ui.util.DialogHelper;

class ChatDeleteConfirmCallBack implements DialogHelper.Callback2 {

    final ChatItemActionListener parent;

    ChatDeleteConfirmCallBack(ChatItemActionListener chatItemActionListener) {
        parent = chatItemActionListener;
    }

    @Override
    public void onSelect(String sth) {
        // The single chat goes through the selection list so it takes the same sync, cache-delete
        // and remove path as a batch.
        parent.fragment.chatList.add(parent.entity);
        parent.fragment.syncChatList(parent.fragment.chatList);
        // 删除本地缓存
        Db4o.del(parent.fragment.chatList);
        parent.fragment.removeItems(parent.fragment.chatList);
        // Cleared so the next selection starts empty.
        parent.fragment.chatList.clear();
    }

    @Override
    public void onCancel() {

    }
}
