/*
 * Runs after the user confirms deleting the selected chats: leaves select mode, removes them from
 * the list, syncs the deletion, deletes them from the Db4o cache and empties the selection.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.ui.util.DialogHelper;

class ClearChatConfirmCallBack implements DialogHelper.Callback2 {

    final DeleteClickListener owner;

    ClearChatConfirmCallBack(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(String choice) {
        owner.fragment.deleteNoticeView.setVisibility(View.GONE);
        owner.fragment.noticeAdapter.setSelectMode(false);
        owner.fragment.removeItems(owner.fragment.chatList);
        owner.fragment.syncChatList(owner.fragment.chatList);
        // 同步到本地缓存
        Db4o.del(owner.fragment.chatList);
        // Clearing comes last because every earlier step reads this same list.
        owner.fragment.chatList.clear();
    }

    @Override
    public void onCancel() {

    }
}
