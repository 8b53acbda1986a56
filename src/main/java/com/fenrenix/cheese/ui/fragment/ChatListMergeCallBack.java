/*
 * Merges a freshly fetched chat list into the list the fragment already holds, saves the changes
 * to the Db4o cache, and hands the merged list, newest first, to the fragment's listener as page
 * 1.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ChatListMergeCallBack implements ChatListEntity.ChatListCallBack {

    final ChatListFgm fragment;
    final List           chatList;

    ChatListMergeCallBack(ChatListFgm fragment, List chatList) {
        this.fragment = fragment;
        this.chatList = chatList;
    }

    @Override
    public void requestCallBack(boolean success, List<ChatListEntity> newChatList) {
        List<ChatListEntity> duplicates = new ArrayList<>();
        for (ChatListEntity newEntity : newChatList) {
            for (ChatListEntity oldEntity : (List<ChatListEntity>) chatList) {
                // Chats are matched by uidFrom; a match overwrites the held entry's fields in
                // place rather than adding a second row.
                if (oldEntity.uidFrom.equals(newEntity.uidFrom)) {
                    oldEntity.num = newEntity.num;
                    oldEntity.title = newEntity.title;
                    oldEntity.icon = newEntity.icon;
                    oldEntity.content = newEntity.content;
                    oldEntity.ct = newEntity.ct;
                    // 更新缓存
                    Db4o.save(new ChatListEntity[]{oldEntity});
                    duplicates.add(newEntity);
                }
            }
        }
        // Removing the matched entries leaves only chats not yet held, which are saved and
        // appended; if none remain, nothing is saved.
        newChatList.removeAll(duplicates);
        if (!StringUtil.isEmpty(newChatList)) {
            // 更新缓存
            Db4o.save(newChatList);

            chatList.addAll(newChatList);
        }
        // Sorting a copy leaves the held list in its insertion order.
        ArrayList<ChatListEntity> arrayList = new ArrayList<>(chatList);
        Collections.sort(arrayList, new ChatTimeComparator(this));

        fragment.listener.onLoaded(arrayList, 1);
    }
}
