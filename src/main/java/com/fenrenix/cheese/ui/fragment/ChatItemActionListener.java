/*
 * Handles the choice made in a chat item's menu: "delete" opens a confirmation dialog whose
 * callback removes just this chat, and any other choice puts the fragment into select mode with
 * this chat already selected.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.entity.ChatListEntity;
import com.fenrenix.cheese.ui.util.DialogHelper;

class ChatItemActionListener implements DialogHelper.Callback2 {

    final ChatListFgm fragment;
    final ChatListEntity entity;

    ChatItemActionListener(ChatListFgm fragment, ChatListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSelect(String type) {
        if ("delete".equals(type))
            DialogHelper.getInstance().showMenuDialog(fragment.getBaseActivity(), "确定要删除吗？", "删除", new ChatDeleteConfirmCallBack(this));
        else {
            // Shows the delete bar and marks the entity selected in the adapter.
            fragment.deleteNoticeView.setVisibility(View.VISIBLE);
            fragment.noticeAdapter.setSelectMode(true);
            fragment.chatList.add(entity);
            fragment.noticeAdapter.setItems3(fragment.chatList);
        }
    }

    @Override
    public void onCancel() {

    }
}
