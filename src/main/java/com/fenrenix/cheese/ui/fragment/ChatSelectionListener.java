/*
 * Connects chat adapter events to the fragment: a long press asks to delete that chat, and
 * selecting an item toggles it in the fragment's chatList before pushing the whole selection back
 * to the adapter.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.ui.adapter.notice.ChatListAdapter;

class ChatSelectionListener implements ChatListAdapter.ChatListCallback {

    final ChatListFgm fragment;

    ChatSelectionListener(ChatListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(ChatListEntity entity) {
        fragment.showDeleteConfirm(entity);
    }

    @Override
    public void onItemSelect(ChatListEntity entity) {
        if (fragment.chatList.indexOf(entity) == -1)
            fragment.chatList.add(entity);
        else
            fragment.chatList.remove(entity);
        fragment.noticeAdapter.setItems3(fragment.chatList);
    }
}
