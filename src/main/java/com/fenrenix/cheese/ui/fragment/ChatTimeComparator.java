/*
 * Orders chat entries by their ct value, largest first, for the merged chat list.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.entity.ChatListEntity;

import java.util.Comparator;

class ChatTimeComparator implements Comparator {

    final ChatListMergeCallBack parent;

    ChatTimeComparator(ChatListMergeCallBack parent) {
        this.parent = parent;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        ChatListEntity entity1 = (ChatListEntity) obj1;
        ChatListEntity entity2 = (ChatListEntity) obj2;
        return comparaByTime(entity1, entity2);
    }

    public int comparaByTime(ChatListEntity entity1, ChatListEntity entity2) {
        // Subtracting the first from the second gives descending order: ct 200 against ct 100
        // returns -100, so the entry with 200 sorts ahead.
        return (int) (entity2.ct - entity1.ct);
    }

    @Override
    public boolean equals(Object obj) {
        return true;
    }
}
