/*
 * Finishes a follow toggle started by SearchFriendAttentionClick. On HTTP 200 it flips the user's
 * attention flag between 0 and 1 and redraws the list; any other code leaves the state unchanged.
 */
package com.fenrenix.cheese.ui.apt;

import com.fenrenix.cheese.api.RequestManager;

class SearchFriendAttentionCallback extends RequestManager.RequestCallback {
    final SearchFriendAttentionClick listener;

    SearchFriendAttentionCallback(SearchFriendAttentionClick listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallBack(boolean get, int httpCode, String result) {
        if (httpCode == 200) {
            listener.user.attention = listener.user.attention == 0 ? 1 : 0;
            listener.adapter.notifyDataSetChanged();
        }
    }
}
