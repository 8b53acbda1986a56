/*
 * A request callback for the chat list fragment whose handler does nothing with the success flag,
 * code or message.
 */
package com.fenrenix.cheese.ui.fragment;

import com.fenrenix.cheese.api.RequestManager;

class EmptyChatListCallBack extends RequestManager.RequestCallback {

    final ChatListFgm fragment;

    EmptyChatListCallBack(ChatListFgm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void requestCallBack(boolean success, int code, String message) {

    }
}
