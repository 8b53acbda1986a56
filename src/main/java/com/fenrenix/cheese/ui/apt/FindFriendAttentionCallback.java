package com.fenrenix.cheese.ui.apt;

import com.fenrenix.cheese.api.RequestManager;

/**
 * Completes a follow toggle started by FindFriendAttentionClick. It re-enables the row's state
 * button on every response, and only on HTTP 200 flips the friend's attention flag and refreshes
 * the whole list.
 */
class FindFriendAttentionCallback extends RequestManager.RequestCallback {

    final FindFriendAttentionClick listener;

    FindFriendAttentionCallback(FindFriendAttentionClick listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallBack(boolean get, int httpCode, String result) {

        listener.holder.adapter_friend_child_state.setEnabled(true);

        if (httpCode == 200) {
            listener.friend.user.attention = listener.friend.user.attention == 0 ? 1 : 0;
            listener.adapter.notifyDataSetChanged();
        }

    }
}
