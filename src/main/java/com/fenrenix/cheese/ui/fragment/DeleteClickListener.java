/*
 * Opens a confirmation menu for deleting chats when the chat list's delete bar is clicked; the
 * answer goes to ClearChatConfirmCallBack, built with this listener.
 */
package com.fenrenix.cheese.ui.fragment;

import android.view.View;

import com.fenrenix.cheese.ui.util.DialogHelper;

class DeleteClickListener implements View.OnClickListener {
    final ChatListFgm fragment;

    DeleteClickListener(ChatListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.getInstance().showMenuDialog(fragment.getBaseActivity(), "确定要删除吗？", "删除", new ClearChatConfirmCallBack(this));
    }
}
